// Stand-in for Minecraft 1.20.1 net.minecraft.recipe.ShapedRecipe (intermediary class_1869): read from JSON, not matched against a grid.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import java.util.HashMap;
import java.util.Map;

public class class_1869 implements class_1860<class_1263> {
    private final class_2960 id;
    private final int width, height;
    private final class_2371<class_1856> input;
    private final class_1799 output;

    public class_1869(class_2960 id, int width, int height, class_2371<class_1856> input, class_1799 output) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.input = input;
        this.output = output;
    }

    public class_2371<class_1856> method_8117() {
        return input;
    }

    /**
     * Always throws in this stub, whereas Minecraft's shaped recipe checks the inventory grid
     * against the pattern.
     */
    public boolean method_8115(class_1263 inventory, class_1937 world) {
        throw new UnsupportedOperationException();
    }

    public class_1799 method_8116(class_1263 inventory, class_5455 registryManager) {
        return output.method_7972();
    }

    public boolean method_8113(int width, int height) {
        return width >= this.width && height >= this.height;
    }

    public class_1799 method_8110(class_5455 registryManager) {
        return output;
    }

    public class_2960 method_8114() {
        return id;
    }

    public class_1865<?> method_8119() {
        return class_1865.field_9035;
    }

    public class_3956<?> method_17716() {
        return class_3956.field_17545;
    }

    public static class class_1870 implements class_1865<class_1869> {
        public class_1869 method_8121(class_2960 id, JsonObject json) {
            // Unlike Minecraft, this stub accepts key symbols of any length, lets a key entry
            // replace the blank ' ' symbol instead of rejecting it, and ignores the group and
            // category fields.
            Map<String, class_1856> key = new HashMap<>(Map.of(" ", class_1856.field_9017));
            class_3518.method_15296(json, "key").entrySet().forEach(e -> key.put(e.getKey(), class_1856.method_52177(e.getValue())));
            JsonArray pattern = json.getAsJsonArray("pattern");
            if (pattern == null || pattern.isEmpty()) {
                throw new JsonSyntaxException("Missing pattern");
            }
            // No 3x3 size limit, no trimming of blank outer rows and columns, and no error for key
            // symbols the pattern never uses, all of which Minecraft applies.
            int width = pattern.get(0).getAsString().length();
            if (pattern.asList().stream().anyMatch(row -> row.getAsString().length() != width)) {
                throw new JsonSyntaxException("Invalid pattern: each row must be the same width");
            }
            class_2371<class_1856> input = class_2371.method_10213(width * pattern.size(), class_1856.field_9017);
            for (int i = 0; i < input.size(); i++) {
                String symbol = String.valueOf(pattern.get(i / width).getAsString().charAt(i % width));
                if (!key.containsKey(symbol)) {
                    throw new JsonSyntaxException("Symbol '" + symbol + "' is not in the key");
                }
                input.set(i, key.get(symbol));
            }
            return new class_1869(id, width, pattern.size(), input, method_35228(class_3518.method_15296(json, "result")));
        }

        /**
         * Both network methods throw in this stub, whereas Minecraft reads and writes the recipe
         * through the packet buffer.
         */
        public class_1869 method_8122(class_2960 id, class_2540 buf) {
            throw new UnsupportedOperationException();
        }

        public void method_8124(class_2540 buf, class_1869 recipe) {
            throw new UnsupportedOperationException();
        }
    }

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
