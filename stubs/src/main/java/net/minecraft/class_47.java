// Stand-in for Minecraft 1.20.1 net.minecraft.loot.context.LootContext (intermediary class_47).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_47 {
    private final class_8567 parameters;
    private final class_5819 random;

    public class_47(class_8567 parameters, class_5819 random) {
        this.parameters = parameters;
        this.random = random;
    }

    public class_3218 method_299() {
        return parameters.world;
    }

    public class_5819 method_294() {
        return random;
    }

    public boolean method_300(class_169<?> parameter) {
        return parameters.parameters.containsKey(parameter);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T method_296(class_169<T> parameter) {
        return (T) parameters.parameters.get(parameter);
    }

    public enum class_50 {
        field_935(class_181.field_1226),
        field_936(class_181.field_1230),
        field_939(class_181.field_1227),
        field_937(class_181.field_1233);

        final class_169<? extends class_1297> parameter;

        class_50(class_169<? extends class_1297> parameter) {
            this.parameter = parameter;
        }
    }
}
