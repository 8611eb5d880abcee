/*
 * Gson deserializer for ApiResult that logs the raw JSON and returns a new empty ApiResult without
 * reading any field.
 */
package com.talrolor.ayoblajar.data.network.deserializer.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.talrolor.ayoblajar.data.network.model.base.ApiResult;

import java.lang.reflect.Type;

public class ApiResultDs implements JsonDeserializer<ApiResult> {

    @Override
    public ApiResult deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {

        // print adds no line break, so consecutive results run together on standard output.
        System.out.print("JSON:"+element.toString());
        // Fails on anything that is not a JSON object
        element.getAsJsonObject();
        ApiResult result = new ApiResult();
        return result;
    }

}
