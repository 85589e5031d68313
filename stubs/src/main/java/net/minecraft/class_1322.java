// Stand-in for Minecraft 1.20.1 net.minecraft.entity.attribute.EntityAttributeModifier (intermediary class_1322).
package net.minecraft;

import java.util.UUID;
import org.jetbrains.annotations.Nullable;

public class class_1322 {
    private final UUID uuid;
    private final String name;
    private final double value;
    private final class_1323 operation;

    public class_1322(UUID uuid, String name, double value, class_1323 operation) {
        this.uuid = uuid;
        this.name = name;
        this.value = value;
        this.operation = operation;
    }

    public UUID method_6189() {
        return uuid;
    }

    public String method_6185() {
        return name;
    }

    public class_1323 method_6182() {
        return operation;
    }

    public double method_6186() {
        return value;
    }

    public class_2487 method_6187() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("Name", name);
        nbt.method_10549("Amount", value);
        nbt.method_10569("Operation", operation.ordinal());
        // Writes the UUID as a string, and the reader below expects one; Minecraft stores it as an
        // int array, so tags don't carry over between the two.
        nbt.method_10582("UUID", uuid.toString());
        return nbt;
    }

    @Nullable
    public static class_1322 method_6188(class_2487 nbt) {
        try {
            return new class_1322(UUID.fromString(nbt.method_10558("UUID")), nbt.method_10558("Name"), nbt.method_10574("Amount"), class_1323.values()[nbt.method_10550("Operation")]);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1322 m && uuid.equals(m.uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }

    public enum class_1323 {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL;

        public static final class_1323 field_6328 = ADDITION;
        public static final class_1323 field_6330 = MULTIPLY_BASE;
        public static final class_1323 field_6331 = MULTIPLY_TOTAL;
    }
}
