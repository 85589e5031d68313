// Stand-in for Minecraft 1.20.1 net.minecraft.data.client.Models (intermediary class_4943; only HANDHELD is used).
package net.minecraft;

import java.util.Optional;

public class class_4943 {
    public static final class_4942 field_22939 = new class_4942(Optional.of(new class_2960("minecraft", "item/handheld")), "layer0");
}
