// Stand-in for Minecraft 1.20.1 net.minecraft.server.world.ServerWorld (intermediary class_3218).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 implements class_5425 {
    private final class_1863 recipeManager;
    private final List<class_3222> players = new ArrayList<>();

    public class_3218(class_1863 recipeManager) {
        super(false);
        this.recipeManager = recipeManager;
    }

    @Override
    public class_1863 method_8433() {
        return recipeManager;
    }

    public List<class_3222> method_18456() {
        return players;
    }

    @Override
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        class_2586 blockEntity = method_8321(pos);
        class_2596<class_2602> update = blockEntity == null ? null : blockEntity.method_38235();
        for (class_3222 player : (flags & 2) != 0 ? players : List.<class_3222>of()) {
            player.field_13987.accept(new class_2626(pos, newState));
            if (update != null) {
                player.field_13987.accept(update);
            }
        }
    }
}
