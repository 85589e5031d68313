// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.NbtDouble (intermediary class_2489).
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public class class_2489 extends class_2514 {
    private class_2489(double value) {
        super(value);
    }

    public static class_2489 method_23241(double value) {
        return new class_2489(value);
    }

    @Override
    public byte method_10711() {
        return 6;
    }

    @Override
    public void method_10713(DataOutput output) throws IOException {
        output.writeDouble(method_10697());
    }
}
