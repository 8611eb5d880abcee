package com.talrolor.ayoblajar.data;

import android.content.Context;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.interceptor.RequestInterceptor;
import com.talrolor.ayoblajar.data.network.GsonInterface;
import com.talrolor.ayoblajar.data.network.service.AyoService;
import com.talrolor.ayoblajar.data.prefs.AppSharedPrefsHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's DataManager: preferences from one private preferences file, and a Retrofit AyoService
 * for the server named by the string resource base_url.
 */
public class AppDataManager implements DataManager {

    private static final String PREF_NAME = "ayoblajar_prefs";

    private static String serviceUrl;
    private static AyoService service;

    private final Context context;
    private final AppSharedPrefsHelper sharedPrefsHelper;

    public AppDataManager(Context context) {
        this.context = context.getApplicationContext();
        this.sharedPrefsHelper = new AppSharedPrefsHelper(this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE));
    }

    @Override
    public AppSharedPrefsHelper getSharedPreference() {
        return sharedPrefsHelper;
    }

    @Override
    public AyoService getUserService() {
        if (service == null) {
            setBaseUrl();
        }
        return service;
    }

    /**
     * The service is built once per address and shared by every AppDataManager.
     */
    @Override
    public void setBaseUrl() {
        String baseUrl = context.getString(R.string.base_url);
        synchronized (AppDataManager.class) {
            if (service != null && baseUrl.equals(serviceUrl)) {
                return;
            }
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new RequestInterceptor())
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonInterface.getInstance().getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(AyoService.class);
            serviceUrl = baseUrl;
        }
    }
}
