// Stand-in for Minecraft 1.20.1 net.minecraft.recipe.SmithingRecipe (intermediary class_8059).
package net.minecraft;

public interface class_8059 extends class_1860<class_1263> {
}
