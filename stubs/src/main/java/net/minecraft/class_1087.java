// Stand-in for Minecraft 1.20.1 net.minecraft.client.render.model.BakedModel (intermediary class_1087).
package net.minecraft;

public interface class_1087 {
}
