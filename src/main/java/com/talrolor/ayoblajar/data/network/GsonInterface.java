package com.talrolor.ayoblajar.data.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talrolor.ayoblajar.data.network.deserializer.base.ApiErrorDs;
import com.talrolor.ayoblajar.data.network.deserializer.base.ApiResultDs;
import com.talrolor.ayoblajar.data.network.model.base.ApiError;
import com.talrolor.ayoblajar.data.network.model.base.ApiResult;

/**
 * The one Gson of the app, with the deserializers of the error and result bodies.
 */
public class GsonInterface {

    private static GsonInterface instance;

    private final Gson gson;

    private GsonInterface() {
        gson = new GsonBuilder()
                .registerTypeAdapter(ApiError.class, new ApiErrorDs())
                .registerTypeAdapter(ApiResult.class, new ApiResultDs())
                .create();
    }

    public static synchronized GsonInterface getInstance() {
        if (instance == null) {
            instance = new GsonInterface();
        }
        return instance;
    }

    public Gson getGson() {
        return gson;
    }
}
