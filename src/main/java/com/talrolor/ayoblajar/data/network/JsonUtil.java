/*
 * Static helpers for reading Gson trees: a null-aware property check, a string lookup with an
 * empty-string default, an ordered map built from a JSON array of objects, and a reflective lookup
 * of a static method.
 */
package com.talrolor.ayoblajar.data.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class JsonUtil {
    public static String dataKey = "Data";

    public static boolean hasProperty(JsonObject obj, String propName) {
        if (obj.has(propName) && !obj.get(propName).isJsonNull()) {
            return true;
        }
        return false;
    }

    /**
     * Only a missing field yields the empty string; a present field is converted with getAsString
     * whatever its JSON type.
     */
    public static String getStringByFieldName(String field, JsonObject obj) {
        if (obj.has(field)) {
            return obj.get(field).getAsString();
        }
        return "";
    }

    /**
     * Keys come from each element's keyName field in array order, and a later duplicate key
     * overwrites the earlier one. Each value is converted to valueType. Elements that fail to
     * convert are skipped.
     */
    public static <V> Map<String, V> getHashMap(JsonArray a, String keyName, Class<V> valueType) {
        Map<String, V> map = new LinkedHashMap<String, V>();
        for (int i = 0; i < a.size(); i++) {
            // The element cast and the key lookup sit outside the try, so a non-object element or
            // a missing key field ends the whole loop with an exception rather than being skipped.
            JsonObject obj = a.get(i).getAsJsonObject();
            String key = obj.get(keyName).getAsString();
            try {
                map.put(key, GsonInterface.getInstance().getGson().fromJson(obj, valueType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }


    /**
     * getDeclaredMethod searches only methods declared on c itself, not inherited ones; null is
     * returned when the method is absent or is not static.
     */
    public static Method getStaticMethod(Class<?> c, String methodName, Class<?>... parameterTypes) {
        try {
            Method m = c.getDeclaredMethod(methodName, parameterTypes);
            if ((m.getModifiers() & Modifier.STATIC) != 0) return m;
        } catch (NoSuchMethodException ignore) {
        }
        return null;
    }
}
