/*
 * Stand-in for Midtrans' TransactionFinishedCallback (com.midtrans:corekit), which no registry
 * here serves: called on the main thread when a payment flow ends.
 */
package com.midtrans.sdk.corekit.callback;

import com.midtrans.sdk.corekit.models.snap.TransactionResult;

public interface TransactionFinishedCallback {

    void onTransactionFinished(TransactionResult result);
}
