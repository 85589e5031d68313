// Stand-in for Minecraft 1.20.1 net.minecraft.client.font.TextRenderer (intermediary class_327): no font atlas, every character is 6 px wide.
package net.minecraft;

public class class_327 {
    public int method_27525(class_5348 text) {
        return 6 * text.getString().length();
    }
}
