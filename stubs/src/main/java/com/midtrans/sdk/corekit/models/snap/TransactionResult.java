/*
 * Stand-in for Midtrans' TransactionResult (com.midtrans:corekit), which no registry here serves:
 * how a payment flow ended ("success", "pending", "failed" or "invalid").
 */
package com.midtrans.sdk.corekit.models.snap;

import com.midtrans.sdk.corekit.models.TransactionResponse;

public final class TransactionResult {

    private final TransactionResponse response;
    private final String status;
    private final String statusMessage;

    public TransactionResult(TransactionResponse response, String status, String statusMessage) {
        this.response = response;
        this.status = status;
        this.statusMessage = statusMessage;
    }

    public TransactionResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    /** The stand-in shows no payment page, so there is no user who could cancel one. */
    public boolean isTransactionCanceled() {
        return false;
    }
}
