// Stand-in for Minecraft 1.20.1 net.minecraft.data.DataProvider (intermediary class_2405; run writes straight to disk).
package net.minecraft;

import java.io.IOException;

public interface class_2405 {
    void method_10319() throws IOException;
}
