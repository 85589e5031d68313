// Stand-in for Minecraft 1.20.1 net.minecraft.sound.SoundEvents (intermediary class_3417); only the sound the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14833 = class_3414.method_47908(new class_2960("block.anvil.land"));
}
