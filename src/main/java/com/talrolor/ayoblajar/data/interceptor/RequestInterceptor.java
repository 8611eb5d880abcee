/*
 * OkHttp interceptor that stops each outgoing call when the device reports no network connection,
 * and otherwise forwards it with a JSON Content-Type header added.
 */
package com.talrolor.ayoblajar.data.interceptor;

import com.talrolor.ayoblajar.core.AyoBlajarApp;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.network.networkexception.NetworkNotAvailableException;
import com.talrolor.ayoblajar.util.NetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request original = chain.request();

        // Request customization: add request headers
        Request.Builder requestBuilder = null;
        // Throwing here means chain.proceed is never reached, so no request is sent;
        // RestErrorConsumer maps this exception to NETWORK_NOT_AVAILABLE with code 410.
        if (!NetworkUtils.isNetworkConnected(AyoBlajarApp.getContext()))
            throw new NetworkNotAvailableException();
        else {
          requestBuilder = original.newBuilder()
                    .addHeader("Content-Type", "application/json");
          new AppDataManager(AyoBlajarApp.getContext());
        }

        // requestBuilder is non-null here because the only path that leaves it null throws above.
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
