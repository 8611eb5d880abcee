/*
 * Stand-in for Midtrans' MidtransSDK (com.midtrans:corekit), which no registry here serves. It
 * holds only the members the app calls. It is a billing service that never takes a payment: the
 * payment flow looks the Snap token's transaction up at the merchant base URL and ends, like a
 * bank transfer the user has yet to make, with a pending result for that transaction's order.
 */
package com.midtrans.sdk.corekit.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback;
import com.midtrans.sdk.corekit.models.TransactionResponse;
import com.midtrans.sdk.corekit.models.snap.TransactionResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class MidtransSDK {

    private static MidtransSDK instance;

    private final String clientKey;
    private final String merchantBaseUrl;
    private final TransactionFinishedCallback callback;
    private UIKitCustomSetting uiKitCustomSetting = new UIKitCustomSetting();

    private MidtransSDK(String clientKey, String merchantBaseUrl, TransactionFinishedCallback callback) {
        this.clientKey = clientKey;
        this.merchantBaseUrl = merchantBaseUrl;
        this.callback = callback;
    }

    /** Called by SdkUIFlowBuilder.buildSDK: the settings replace those of any earlier build. */
    public static synchronized MidtransSDK configure(Context context, String clientKey, String merchantBaseUrl,
                                                     TransactionFinishedCallback callback) {
        instance = new MidtransSDK(clientKey, merchantBaseUrl, callback);
        return instance;
    }

    public static synchronized MidtransSDK getInstance() {
        return instance;
    }

    public UIKitCustomSetting getUIKitCustomSetting() {
        return uiKitCustomSetting;
    }

    public void setUIKitCustomSetting(UIKitCustomSetting uiKitCustomSetting) {
        this.uiKitCustomSetting = uiKitCustomSetting;
    }

    /** Runs the flow off the main thread and reports its end on the main thread, as the SDK's UI does. */
    public void startPaymentUiFlow(Context context, String snapToken) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            TransactionResult result = runFlow(snapToken);
            mainThread.post(() -> callback.onTransactionFinished(result));
        }).start();
    }

    private TransactionResult runFlow(String snapToken) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(merchantBaseUrl + "snap/v1/transactions/" + snapToken).openConnection();
            String auth = Base64.encodeToString((clientKey + ":").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            connection.setRequestProperty("Authorization", "Basic " + auth);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                return new TransactionResult(null, "invalid", "Snap token not accepted (HTTP " + code + ")");
            }
            JSONObject transaction = new JSONObject(read(connection.getInputStream()));
            String orderId = transaction.getJSONObject("transaction_details").getString("order_id");
            TransactionResponse response = new TransactionResponse("201", "pending", orderId, "accept");
            return new TransactionResult(response, "pending", "Transaction is pending");
        } catch (IOException | JSONException e) {
            return new TransactionResult(null, "invalid", e.toString());
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
