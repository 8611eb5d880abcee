/*
 * Holds the data of a payment-initialisation response. Gson fills the annotated fields from the
 * JSON keys named in @SerializedName, and three further fields without annotations carry order
 * details. Getters and setters only read and write the fields, with no checks or conversions.
 * Strings, boxed numbers and Booleans stay null when their key is missing, and Object-typed fields
 * take whatever JSON shape arrives.
 */
package com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talrolor.ayoblajar.data.network.model.payment.Item;
import com.talrolor.ayoblajar.data.network.model.payment.TransactionInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field here, since none is transient. Item, TransactionInfo,
 * OrderItem and whatever Gson puts in the Object fields must therefore be serializable at runtime,
 * or writing throws NotSerializableException. No serialVersionUID is declared, so the JVM computes
 * one from the class shape, and adding or removing a field makes previously serialized copies fail
 * to read back with InvalidClassException.
 */
public class Data implements Serializable {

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
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("paymentModeId")
    @Expose
    private String paymentModeId;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    @SerializedName("paymentGatewayId")
    @Expose
    private String paymentGatewayId;
    /**
     * The key is spelled externalRefenceId, and the field and accessors repeat that spelling.
     * Changing the annotation text stops it matching the incoming key.
     */
    @SerializedName("externalRefenceId")
    @Expose
    private Object externalRefenceId;
    /**
     * Written with the fully qualified name, but it is the same payment Item imported above, which
     * setItems also takes. It is initialised to null, so an absent key leaves null, while an empty
     * JSON array gives an empty list.
     */
    @SerializedName("items")
    @Expose
    private List<com.talrolor.ayoblajar.data.network.model.payment.Item> items = null;
    /**
     * Boxed Double, null when the key is absent or null, so arithmetic needs a null check before
     * unboxing. A JSON amount of 149.5 decodes to 149.5, but a value such as 0.1 carries binary
     * floating-point rounding.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    /**
     * Object-typed fields such as this take whatever JSON arrives. A string stays a String, a
     * number becomes a Double (a JSON 12 reads back as 12.0), an object becomes a map, and null
     * stays null.
     */
    @SerializedName("currencyCode")
    @Expose
    private Object currencyCode;
    @SerializedName("currencyISO")
    @Expose
    private Object currencyISO;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("orderType")
    @Expose
    private String orderType;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("mcc")
    @Expose
    private Object mcc;
    @SerializedName("orderCreatedOn")
    @Expose
    private Object orderCreatedOn;
    @SerializedName("orderFulfilmentId")
    @Expose
    private Object orderFulfilmentId;
    /**
     * id, transactionId, paymentReceiptNumber and referenceId are separate keys, and no link
     * between them is enforced here.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("paymentReceiptNumber")
    @Expose
    private String paymentReceiptNumber;
    @SerializedName("clientType")
    @Expose
    private String clientType;
    /**
     * Boxed Boolean, so a missing key leaves null and if (getRedirect()) throws
     * NullPointerException. Boolean.TRUE.equals(getRedirect()) reads null as false.
     */
    @SerializedName("redirect")
    @Expose
    private Boolean redirect;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("remark")
    @Expose
    private Object remark;
    /**
     * timestamp and createdOn arrive as raw strings and are never parsed here. updatedOn,
     * confirmedOn and paidOn are Object and may hold a String, a number or null, depending on the
     * JSON.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("referenceId")
    @Expose
    private String referenceId;
    @SerializedName("redirectUrl")
    @Expose
    private Object redirectUrl;
    @SerializedName("remoteErrorMessage")
    @Expose
    private Object remoteErrorMessage;
    @SerializedName("paidOn")
    @Expose
    private Object paidOn;
    @SerializedName("confirmedOn")
    @Expose
    private Object confirmedOn;
    @SerializedName("updatedOn")
    @Expose
    private Object updatedOn;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    /**
     * Same null rule as redirect: error stays null unless the key is present with a Boolean value.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("signatureKey")
    @Expose
    private Object signatureKey;
    @SerializedName("remoteOrderAmount")
    @Expose
    private Object remoteOrderAmount;
    /**
     * Nested object that Gson decodes into TransactionInfo. It is null when the key is missing, so
     * check it before reading its fields.
     */
    @SerializedName("transactionInfo")
    @Expose
    private TransactionInfo transactionInfo;
    /**
     * The three gateway codes are Object, so a numeric code comes back as a Double and a textual
     * one as a String. Compare by type before use.
     */
    @SerializedName("gatewayStatusCode")
    @Expose
    private Object gatewayStatusCode;
    @SerializedName("gatewayApprovalCode")
    @Expose
    private Object gatewayApprovalCode;
    @SerializedName("gatewayConfirmationCode")
    @Expose
    private Object gatewayConfirmationCode;

    /**
     * orderItem, orderNumber and transactionValidityInHours carry no Gson annotations. A default
     * Gson still reads and writes them under their Java names, but a Gson built with
     * excludeFieldsWithoutExposeAnnotation skips them, leaving them null after parsing.
     */
    private OrderItem orderItem;

    private String orderNumber;
    /**
     * Hours are kept as a String, so any arithmetic needs parsing first. For example,
     * Integer.parseInt("24") gives 24, while a blank or non-numeric value throws
     * NumberFormatException.
     */
    private String transactionValidityInHours;

    public OrderItem getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(OrderItem orderItem) {
        this.orderItem = orderItem;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getTransactionValidityInHours() {
        return transactionValidityInHours;
    }

    public void setTransactionValidityInHours(String transactionValidityInHours) {
        this.transactionValidityInHours = transactionValidityInHours;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaymentReceiptNumber() {
        return paymentReceiptNumber;
    }

    public void setPaymentReceiptNumber(String paymentReceiptNumber) {
        this.paymentReceiptNumber = paymentReceiptNumber;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Object getMcc() {
        return mcc;
    }

    public void setMcc(Object mcc) {
        this.mcc = mcc;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPaymentGatewayId() {
        return paymentGatewayId;
    }

    public void setPaymentGatewayId(String paymentGatewayId) {
        this.paymentGatewayId = paymentGatewayId;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public Object getExternalRefenceId() {
        return externalRefenceId;
    }

    public void setExternalRefenceId(Object externalRefenceId) {
        this.externalRefenceId = externalRefenceId;
    }

    public String getPaymentModeId() {
        return paymentModeId;
    }

    public void setPaymentModeId(String paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Object getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(Object redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Object getOrderCreatedOn() {
        return orderCreatedOn;
    }

    public void setOrderCreatedOn(Object orderCreatedOn) {
        this.orderCreatedOn = orderCreatedOn;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<com.talrolor.ayoblajar.data.network.model.payment.Item> getItems() {
        return items;
    }

    /**
     * Stores the caller's list as is, so later changes to that list show up here too.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Object getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(Object currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Object getCurrencyISO() {
        return currencyISO;
    }

    public void setCurrencyISO(Object currencyISO) {
        this.currencyISO = currencyISO;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public Object getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(Object updatedOn) {
        this.updatedOn = updatedOn;
    }

    public Object getConfirmedOn() {
        return confirmedOn;
    }

    public void setConfirmedOn(Object confirmedOn) {
        this.confirmedOn = confirmedOn;
    }

    public Object getPaidOn() {
        return paidOn;
    }

    public void setPaidOn(Object paidOn) {
        this.paidOn = paidOn;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getRemoteErrorMessage() {
        return remoteErrorMessage;
    }

    public void setRemoteErrorMessage(Object remoteErrorMessage) {
        this.remoteErrorMessage = remoteErrorMessage;
    }

    /**
     * Returns the Boolean unchanged, which may be null when the response had no error key.
     */
    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public Object getGatewayStatusCode() {
        return gatewayStatusCode;
    }

    public void setGatewayStatusCode(Object gatewayStatusCode) {
        this.gatewayStatusCode = gatewayStatusCode;
    }

    public Object getGatewayApprovalCode() {
        return gatewayApprovalCode;
    }

    public void setGatewayApprovalCode(Object gatewayApprovalCode) {
        this.gatewayApprovalCode = gatewayApprovalCode;
    }

    public Object getGatewayConfirmationCode() {
        return gatewayConfirmationCode;
    }

    public void setGatewayConfirmationCode(Object gatewayConfirmationCode) {
        this.gatewayConfirmationCode = gatewayConfirmationCode;
    }

    /**
     * May return null, in the same way as the field it reads.
     */
    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }

    public void setTransactionInfo(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public Boolean getRedirect() {
        return redirect;
    }

    public void setRedirect(Boolean redirect) {
        this.redirect = redirect;
    }

    public Object getSignatureKey() {
        return signatureKey;
    }

    public void setSignatureKey(Object signatureKey) {
        this.signatureKey = signatureKey;
    }

    public Object getRemoteOrderAmount() {
        return remoteOrderAmount;
    }

    public void setRemoteOrderAmount(Object remoteOrderAmount) {
        this.remoteOrderAmount = remoteOrderAmount;
    }

    public Object getOrderFulfilmentId() {
        return orderFulfilmentId;
    }

    public void setOrderFulfilmentId(Object orderFulfilmentId) {
        this.orderFulfilmentId = orderFulfilmentId;
    }

}
