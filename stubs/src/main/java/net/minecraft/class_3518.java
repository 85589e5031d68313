// Stand-in for Minecraft 1.20.1 net.minecraft.util.JsonHelper (intermediary class_3518).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class class_3518 {
    public static JsonObject method_15296(JsonObject object, String element) {
        JsonElement e = require(object, element, "a JsonObject");
        if (!e.isJsonObject()) {
            throw new JsonSyntaxException("Expected " + element + " to be a JsonObject, was " + e);
        }
        return e.getAsJsonObject();
    }

    public static String method_15265(JsonObject object, String element) {
        JsonElement e = require(object, element, "a string");
        // Only a JSON string passes in this stub; Minecraft's JsonHelper accepts any JSON
        // primitive and returns a number or boolean as its text.
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) {
            throw new JsonSyntaxException("Expected " + element + " to be a string, was " + e);
        }
        return e.getAsString();
    }

    public static int method_15282(JsonObject object, String element, int defaultInt) {
        if (!object.has(element)) {
            return defaultInt;
        }
        JsonElement e = object.get(element);
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) {
            throw new JsonSyntaxException("Expected " + element + " to be a Int, was " + e);
        }
        return e.getAsInt();
    }

    private static JsonElement require(JsonObject object, String element, String type) {
        if (!object.has(element)) {
            throw new JsonSyntaxException("Missing " + element + ", expected to find " + type);
        }
        return object.get(element);
    }
}
