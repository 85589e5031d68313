// Stand-in for Minecraft 1.20.1 net.minecraft.screen.ScreenHandlerFactory (intermediary class_1270).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface class_1270 {
    @Nullable
    class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
}
