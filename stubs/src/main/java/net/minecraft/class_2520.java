// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.NbtElement (intermediary class_2520).
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface class_2520 {
    byte method_10711();

    class_2520 method_10707();

    void method_10713(DataOutput output) throws IOException;

    /**
     * Only these six tag types can be read; unlike Minecraft, short, long, float, array and end
     * tags throw IOException here.
     */
    static class_2520 read(byte type, DataInput input) throws IOException {
        return switch (type) {
            case 1 -> class_2481.method_23233(input.readByte());
            case 3 -> class_2497.method_23247(input.readInt());
            case 6 -> class_2489.method_23241(input.readDouble());
            case 8 -> class_2519.method_23256(input.readUTF());
            case 9 -> class_2499.read(input);
            case 10 -> class_2487.read(input);
            default -> throw new IOException("Unsupported NBT type " + type);
        };
    }
}
