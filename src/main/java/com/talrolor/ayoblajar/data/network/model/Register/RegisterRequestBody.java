package com.talrolor.ayoblajar.data.network.model.Register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterRequestBody {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("mcc")
    @Expose
    private String mcc;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("userType")
    @Expose
    private Integer userType;
    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("transactionCode")
    @Expose
    private String transactionCode;
    @SerializedName("city")
    @Expose
    private City city;
    @SerializedName("course")
    @Expose
    private String course;
    @SerializedName("institute")
    @Expose
    private String institute;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setInstitute(String institute) {
        this.institute = institute;
    }

}
