// Stand-in for Minecraft 1.20.1 net.minecraft.client.world.ClientWorld (intermediary class_638).
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_1863 recipeManager;

    public class_638(class_1863 recipeManager) {
        super(true);
        this.recipeManager = recipeManager;
    }

    /**
     * Minecraft's client world takes this from its network handler, while here the constructor
     * supplies it.
     */
    @Override
    public class_1863 method_8433() {
        return recipeManager;
    }
}
