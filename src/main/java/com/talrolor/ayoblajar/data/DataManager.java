package com.talrolor.ayoblajar.data;

import com.talrolor.ayoblajar.data.network.service.AyoService;
import com.talrolor.ayoblajar.data.prefs.AppSharedPrefsHelper;

/**
 * What presenters and repositories need from the data layer: the stored preferences and the REST
 * service.
 */
public interface DataManager {

    AppSharedPrefsHelper getSharedPreference();

    AyoService getUserService();

    /**
     * Points the REST service at the server address of the string resource base_url.
     */
    void setBaseUrl();
}
