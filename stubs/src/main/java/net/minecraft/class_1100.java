// Stand-in for Minecraft 1.20.1 net.minecraft.client.render.model.UnbakedModel (intermediary class_1100).
package net.minecraft;

public interface class_1100 {
}
