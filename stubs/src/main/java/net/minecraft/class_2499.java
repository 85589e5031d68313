// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.NbtList (intermediary class_2499).
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> value = new ArrayList<>();

    static class_2499 read(DataInput input) throws IOException {
        byte type = input.readByte();
        class_2499 list = new class_2499();
        for (int i = input.readInt(); i > 0; i--) {
            list.add(class_2520.read(type, input));
        }
        return list;
    }

    public byte method_10601() {
        return isEmpty() ? 0 : get(0).method_10711();
    }

    public class_2487 method_10602(int index) {
        return index >= 0 && index < size() && get(index) instanceof class_2487 c ? c : new class_2487();
    }

    @Override
    public class_2520 get(int index) {
        return value.get(index);
    }

    @Override
    public int size() {
        return value.size();
    }

    /**
     * Minecraft's list throws when set or add is given a tag of a different type from the list's;
     * this stub accepts any, so a mixed list is written under its first element's type byte.
     */
    @Override
    public class_2520 set(int index, class_2520 element) {
        return value.set(index, element);
    }

    @Override
    public void add(int index, class_2520 element) {
        value.add(index, element);
    }

    @Override
    public class_2520 remove(int index) {
        return value.remove(index);
    }

    @Override
    public byte method_10711() {
        return 9;
    }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        forEach(e -> copy.add(e.method_10707()));
        return copy;
    }

    @Override
    public void method_10713(DataOutput output) throws IOException {
        output.writeByte(method_10601());
        output.writeInt(size());
        for (class_2520 e : value) {
            e.method_10713(output);
        }
    }
}
