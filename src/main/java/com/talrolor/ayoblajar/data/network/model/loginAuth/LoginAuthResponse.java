/*
 * Gson model of the login answer: the access token and its type, and the signed-in user's mobile,
 * names, email, domain, external reference id and id. Getters only, so the values are fixed once
 * parsed.
 */
package com.talrolor.ayoblajar.data.network.model.loginAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the oauth/token login. The token fields accept both the OAuth2 spelling
 * (access_token, token_type) and the camel-case one.
 */
public class LoginAuthResponse {

    /**
     * If the JSON carries both access_token and accessToken, Gson keeps the value it reads last.
     * When this object is serialized, only access_token is written.
     */
    @SerializedName(value = "access_token", alternate = {"accessToken"})
    @Expose
    private String accessToken;
    /**
     * Same rule as accessToken: either spelling is accepted when reading, but only token_type is
     * written.
     */
    @SerializedName(value = "token_type", alternate = {"tokenType"})
    @Expose
    private String tokenType;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("domain")
    @Expose
    private String domain;
    /**
     * Read as a string, even if the server sends a number.
     */
    @SerializedName("externalReferenceId")
    @Expose
    private String externalReferenceId;
    /**
     * The user's id, kept apart from externalReferenceId.
     */
    @SerializedName("id")
    @Expose
    private String id;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getDomain() {
        return domain;
    }

    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    public String getId() {
        return id;
    }

}
