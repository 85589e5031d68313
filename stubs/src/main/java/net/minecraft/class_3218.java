// Stand-in for Minecraft 1.20.1 net.minecraft.server.world.ServerWorld (intermediary class_3218).
package net.minecraft;

public class class_3218 extends class_1937 implements class_5425 {
    private final class_1863 recipeManager;

    public class_3218(class_1863 recipeManager) {
        super(false);
        this.recipeManager = recipeManager;
    }

    @Override
    public class_1863 method_8433() {
        return recipeManager;
    }
}
