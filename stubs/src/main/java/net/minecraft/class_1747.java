// Stand-in for Minecraft 1.20.1 net.minecraft.item.BlockItem (intermediary class_1747).
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 ctx = new class_1750(context);
        // Unlike Minecraft's BlockItem, no can-place or collision check comes first and no place
        // sound follows.
        class_2680 state = block.method_9605(ctx);
        if (state == null) {
            return class_1269.field_5814;
        }
        class_1937 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        class_1657 player = ctx.method_8036();
        world.method_8652(pos, state, 11);
        block.method_9567(world, pos, state, player, ctx.method_8041());
        if (player == null || !player.method_7337()) {
            ctx.method_8041().method_7934(1);
        }
        return class_1269.method_29236(world.method_8608());
    }

    public class_2248 method_7711() {
        return block;
    }

    @Override
    public String method_7876() {
        return block.method_9539();
    }
}
