// Stand-in for Minecraft 1.20.1 net.minecraft.client.gui.DrawContext (intermediary class_332): records each draw call in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<Object> calls = new ArrayList<>();

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        calls.add(new Texture(texture, x, y, u, v, width, height));
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        calls.add(new Text(text, x, y, color, shadow));
        return x + textRenderer.method_27525(text) + (shadow ? 1 : 0);
    }

    public record Texture(class_2960 texture, int x, int y, int u, int v, int width, int height) {
    }

    public record Text(class_2561 text, int x, int y, int color, boolean shadow) {
    }
}
