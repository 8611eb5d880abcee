/*
 * Reads the user_id claim from a JWT's payload, which is the second dot-separated segment, decoded
 * from Base64url and parsed as JSON.
 */
package com.talrolor.ayoblajar.util;

import io.jsonwebtoken.impl.Base64UrlCodec;

import org.json.JSONException;
import org.json.JSONObject;

public class JwtUtils {
    public static String getUserId(String token){
        String userId = "";
        String jsonString = "";
        String[] split_string = token.split("\\.");
        // payload is the second part of the token
        jsonString = base64UrlDecode(split_string[1]);
        try{
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has("user_id")){
                // A missing user_id leaves the result as "". A non-integer value throws
                // JSONException, which is caught and also yields "".
                userId = String.valueOf(jsonObject.getInt("user_id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userId;
    }
    public static String base64UrlDecode(String input) {
        String result = null;
        Base64UrlCodec decoder = new Base64UrlCodec();
        byte[] decodedBytes = decoder.decode(input);
        // The decoded bytes become text through the platform default charset.
        result = new String(decodedBytes);
        return result;
    }
}
