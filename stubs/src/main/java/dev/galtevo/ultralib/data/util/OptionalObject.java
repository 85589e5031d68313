// Working replacement for the maker's library ultralib, written from the mod's call sites: JSON values with defaults.
package dev.galtevo.ultralib.data.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class OptionalObject {
    private static JsonElement or(JsonObject json, String key, JsonElement fallback) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? fallback : value;
    }

    public static JsonElement get(JsonObject json, String key, int fallback) {
        return or(json, key, new JsonPrimitive(fallback));
    }

    public static JsonElement get(JsonObject json, String key, boolean fallback) {
        return or(json, key, new JsonPrimitive(fallback));
    }

    public static JsonElement get(JsonObject json, String key, String fallback) {
        return or(json, key, new JsonPrimitive(fallback));
    }

    public static JsonElement get(JsonObject json, String key, JsonArray fallback) {
        return or(json, key, fallback);
    }
}
