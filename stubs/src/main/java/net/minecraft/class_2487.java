// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.NbtCompound (intermediary class_2487).
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_2487 implements class_2520 {
    /**
     * Keeps insertion order, unlike Minecraft's HashMap, so keys are written in the order they
     * were put.
     */
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    /**
     * Reads with no size or depth limit, unlike Minecraft, which throws once its tracker's limits
     * are passed.
     */
    static class_2487 read(DataInput input) throws IOException {
        class_2487 nbt = new class_2487();
        for (byte type = input.readByte(); type != 0; type = input.readByte()) {
            String key = input.readUTF();
            nbt.entries.put(key, class_2520.read(type, input));
        }
        return nbt;
    }

    @Nullable
    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    public void method_10567(String key, byte value) {
        entries.put(key, class_2481.method_23233(value));
    }

    public void method_10569(String key, int value) {
        entries.put(key, class_2497.method_23247(value));
    }

    public void method_10549(String key, double value) {
        entries.put(key, class_2489.method_23241(value));
    }

    public void method_10582(String key, String value) {
        entries.put(key, class_2519.method_23256(value));
    }

    public void method_10556(String key, boolean value) {
        method_10567(key, (byte) (value ? 1 : 0));
    }

    @Nullable
    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    public byte method_10540(String key) {
        class_2520 element = entries.get(key);
        return element == null ? 0 : element.method_10711();
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public boolean method_10573(String key, int type) {
        int t = method_10540(key);
        return t == type || type == 99 && t >= 1 && t <= 6;
    }

    public byte method_10571(String key) {
        return entries.get(key) instanceof class_2514 n ? n.method_10698() : 0;
    }

    public int method_10550(String key) {
        return entries.get(key) instanceof class_2514 n ? n.method_10701() : 0;
    }

    public double method_10574(String key) {
        return entries.get(key) instanceof class_2514 n ? n.method_10697() : 0.0;
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof class_2519 s ? s.method_10714() : "";
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.method_10601() == type)) {
            return list;
        }
        return new class_2499();
    }

    public boolean method_10577(String key) {
        return method_10571(key) != 0;
    }

    public boolean method_33133() {
        return entries.isEmpty();
    }

    @Override
    public byte method_10711() {
        return 10;
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
        return copy;
    }

    @Override
    public class_2520 method_10707() {
        return method_10553();
    }

    @Override
    public void method_10713(DataOutput output) throws IOException {
        for (Map.Entry<String, class_2520> e : entries.entrySet()) {
            output.writeByte(e.getValue().method_10711());
            output.writeUTF(e.getKey());
            e.getValue().method_10713(output);
        }
        output.writeByte(0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && entries.equals(c.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
