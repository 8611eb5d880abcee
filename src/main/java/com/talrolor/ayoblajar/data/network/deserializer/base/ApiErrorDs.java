/*
 * Gson deserializer that builds an ApiError from an error JSON object, copying only fields that
 * are present and not JSON null.
 */
package com.talrolor.ayoblajar.data.network.deserializer.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.talrolor.ayoblajar.data.network.JsonUtil;
import com.talrolor.ayoblajar.data.network.model.base.ApiError;

import java.lang.reflect.Type;

public class ApiErrorDs implements JsonDeserializer<ApiError> {

    @Override
    public ApiError deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        ApiError error = new ApiError();
        // getAsJsonObject throws when the element is an array or a primitive, so only object
        // bodies are handled.
        JsonObject json = element.getAsJsonObject();
        if(JsonUtil.hasProperty(json,"timestamp")) {
            error.setTimeStamp(json.get("timestamp").getAsString());
        }
        if(JsonUtil.hasProperty(json,"status")) {
            error.setStatus(json.get("status").getAsString());
        }
        if(JsonUtil.hasProperty(json,"code")) {
            error.setCode(json.get("code").getAsString());
        }
        if(JsonUtil.hasProperty(json,"message")) {
            error.setMessage(json.get("message").getAsString());
        }
        // These checks run later, so error overwrites status and error_description overwrites
        // message: {"status":"400","error":"invalid_grant"} ends with status invalid_grant.
        if(JsonUtil.hasProperty(json,"error")) {
            error.setStatus(json.get("error").getAsString());
        }
        if(JsonUtil.hasProperty(json,"error_description")) {
            error.setMessage(json.get("error_description").getAsString());
        }
        return error;
    }

}
