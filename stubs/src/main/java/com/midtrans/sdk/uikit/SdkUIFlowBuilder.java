/*
 * Stand-in for Midtrans' SdkUIFlowBuilder (com.midtrans:uikit), which no registry here serves. It
 * holds only the members the app calls: it collects the settings and hands them to MidtransSDK.
 */
package com.midtrans.sdk.uikit;

import android.content.Context;

import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme;

public final class SdkUIFlowBuilder {

    private Context context;
    private String clientKey;
    private String merchantBaseUrl;
    private TransactionFinishedCallback callback;

    private SdkUIFlowBuilder() {
    }

    public static SdkUIFlowBuilder init() {
        return new SdkUIFlowBuilder();
    }

    public SdkUIFlowBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public SdkUIFlowBuilder setClientKey(String clientKey) {
        this.clientKey = clientKey;
        return this;
    }

    public SdkUIFlowBuilder setTransactionFinishedCallback(TransactionFinishedCallback callback) {
        this.callback = callback;
        return this;
    }

    public SdkUIFlowBuilder setMerchantBaseUrl(String merchantBaseUrl) {
        this.merchantBaseUrl = merchantBaseUrl;
        return this;
    }

    /** The stand-in keeps no log of its own. */
    public SdkUIFlowBuilder enableLog(boolean enabled) {
        return this;
    }

    /** The stand-in has no UI of its own, so the theme is not used. */
    public SdkUIFlowBuilder setColorTheme(CustomColorTheme theme) {
        return this;
    }

    public MidtransSDK buildSDK() {
        return MidtransSDK.configure(context, clientKey, merchantBaseUrl, callback);
    }
}
