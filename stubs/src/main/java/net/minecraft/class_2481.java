// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.NbtByte (intermediary class_2481).
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public class class_2481 extends class_2514 {
    private class_2481(byte value) {
        super(value);
    }

    public static class_2481 method_23233(byte value) {
        // New object per call; Minecraft returns cached instances.
        return new class_2481(value);
    }

    @Override
    public byte method_10711() {
        return 1;
    }

    @Override
    public void method_10713(DataOutput output) throws IOException {
        output.writeByte(method_10698());
    }
}
