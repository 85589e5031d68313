// Stand-in for Minecraft 1.20.1 net.minecraft.client.render.model.json.JsonUnbakedModel (intermediary class_793; keeps the parsed JSON).
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class class_793 implements class_1100 {
    public final JsonObject json;

    private class_793(JsonObject json) {
        this.json = json;
    }

    public static class_793 method_3430(String json) {
        return new class_793(JsonParser.parseString(json).getAsJsonObject());
    }
}
