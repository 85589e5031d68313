// Stand-in for Minecraft 1.20.1 net.minecraft.recipe.ShapedRecipe (intermediary class_1869); only its JSON helpers.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

public class class_1869 {
    public static class_1799 method_35228(JsonObject json) {
        class_1792 item = method_35227(json);
        if (json.has("data")) {
            throw new JsonParseException("Disallowed data tag found");
        }
        int count = class_3518.method_15282(json, "count", 1);
        if (count < 1) {
            throw new JsonSyntaxException("Invalid output count: " + count);
        }
        return new class_1799(item, count);
    }

    public static class_1792 method_35227(JsonObject json) {
        String id = class_3518.method_15265(json, "item");
        class_2960 identifier = new class_2960(id);
        if (!class_7923.field_41178.method_10250(identifier)) {
            throw new JsonSyntaxException("Unknown item '" + id + "'");
        }
        class_1792 item = class_7923.field_41178.method_10223(identifier);
        if (item == class_1802.field_8162) {
            throw new JsonSyntaxException("Invalid item: " + id);
        }
        return item;
    }
}
