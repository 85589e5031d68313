// Stand-in for Minecraft 1.20.1 net.minecraft.recipe.Ingredient (intermediary class_1856).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import org.jetbrains.annotations.Nullable;

public final class class_1856 implements Predicate<class_1799> {
    public static final class_1856 field_9017 = new class_1856(List.of());
    // Each entry yields its stacks on demand, so tag entries follow the item registry's current tags.
    private final List<Supplier<Stream<class_1799>>> entries;

    private class_1856(List<Supplier<Stream<class_1799>>> entries) {
        this.entries = entries;
    }

    /**
     * Stacks are gathered again on every call; Minecraft builds this array once and reuses it.
     */
    public class_1799[] method_8105() {
        return entries.stream().flatMap(Supplier::get).toArray(class_1799[]::new);
    }

    @Override
    public boolean test(@Nullable class_1799 stack) {
        return method_8093(stack);
    }

    public boolean method_8093(@Nullable class_1799 stack) {
        if (stack == null) {
            return false;
        }
        if (method_8103()) {
            return stack.method_7960();
        }
        return Arrays.stream(method_8105()).anyMatch(s -> s.method_31574(stack.method_7909()));
    }

    public boolean method_8103() {
        return entries.isEmpty();
    }

    /**
     * The count is written and read as a fixed four-byte int; Minecraft uses a VarInt, so this
     * stub's bytes don't match its format.
     */
    public void method_8088(class_2540 buf) {
        class_1799[] stacks = method_8105();
        buf.writeInt(stacks.length);
        for (class_1799 stack : stacks) {
            buf.method_10793(stack);
        }
    }

    public static class_1856 method_8086(class_2540 buf) {
        List<class_1799> stacks = new ArrayList<>();
        for (int i = buf.readInt(); i > 0; i--) {
            stacks.add(buf.method_10819());
        }
        return method_8101(stacks.toArray(class_1799[]::new));
    }

    public static class_1856 method_35226() {
        return field_9017;
    }

    public static class_1856 method_8091(class_1935... items) {
        return method_8101(Arrays.stream(items).map(class_1799::new).toArray(class_1799[]::new));
    }

    public static class_1856 method_8101(class_1799... stacks) {
        List<Supplier<Stream<class_1799>>> entries = new ArrayList<>();
        for (class_1799 stack : stacks) {
            if (!stack.method_7960()) {
                entries.add(() -> Stream.of(stack));
            }
        }
        return entries.isEmpty() ? field_9017 : new class_1856(entries);
    }

    public static class_1856 method_8106(class_6862<class_1792> tag) {
        return new class_1856(List.of(tagEntry(tag)));
    }

    private static Supplier<Stream<class_1799>> tagEntry(class_6862<class_1792> tag) {
        return () -> StreamSupport.stream(class_7923.field_41178.method_40286(tag).spliterator(), false).map(e -> new class_1799(e.comp_349()));
    }

    public static class_1856 method_52177(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        }
        if (json.isJsonObject()) {
            return new class_1856(List.of(entryFromJson(json.getAsJsonObject())));
        }
        if (!json.isJsonArray()) {
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
        JsonArray array = json.getAsJsonArray();
        if (array.isEmpty()) {
            throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
        }
        List<Supplier<Stream<class_1799>>> entries = new ArrayList<>();
        for (JsonElement element : array) {
            if (!element.isJsonObject()) {
                throw new JsonSyntaxException("Expected item to be a JsonObject, was " + element);
            }
            entries.add(entryFromJson(element.getAsJsonObject()));
        }
        return new class_1856(entries);
    }

    private static Supplier<Stream<class_1799>> entryFromJson(JsonObject json) {
        if (json.has("item") && json.has("tag")) {
            throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
        }
        if (json.has("item")) {
            class_1799 stack = new class_1799(class_1869.method_35227(json));
            return () -> Stream.of(stack);
        }
        if (json.has("tag")) {
            return tagEntry(class_6862.method_40092(class_7924.field_41197, new class_2960(class_3518.method_15265(json, "tag"))));
        }
        throw new JsonParseException("An ingredient entry needs either a tag or an item");
    }
}
