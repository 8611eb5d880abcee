/*
 * Stand-in for Midtrans' TransactionResponse (com.midtrans:corekit), which no registry here
 * serves: the gateway's answer about one transaction.
 */
package com.midtrans.sdk.corekit.models;

import java.util.ArrayList;

public final class TransactionResponse {

    private final String statusCode;
    private final String transactionStatus;
    private final String orderId;
    private final String fraudStatus;

    public TransactionResponse(String statusCode, String transactionStatus, String orderId, String fraudStatus) {
        this.statusCode = statusCode;
        this.transactionStatus = transactionStatus;
        this.orderId = orderId;
        this.fraudStatus = fraudStatus;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getFraudStatus() {
        return fraudStatus;
    }

    /**
     * This is always an empty list here, while the SDK's response holds the messages the gateway
     * sent.
     */
    public ArrayList<String> getValidationMessages() {
        return new ArrayList<>();
    }
}
