// Stand-in for Minecraft 1.20.1 net.minecraft.util.Language (intermediary class_2477).
package net.minecraft;

import java.util.Map;

public abstract class class_2477 {
    /**
     * Starts empty; Minecraft's default holds the English strings.
     */
    private static volatile class_2477 instance = create(Map.of());

    public static class_2477 create(Map<String, String> translations) {
        return new class_2477() {
            @Override
            public String method_48307(String key) {
                return translations.getOrDefault(key, key);
            }

            @Override
            public boolean method_4678(String key) {
                return translations.containsKey(key);
            }
        };
    }

    public static class_2477 method_10517() {
        return instance;
    }

    public static void method_29427(class_2477 language) {
        instance = language;
    }

    public abstract String method_48307(String key);

    public abstract boolean method_4678(String key);
}
