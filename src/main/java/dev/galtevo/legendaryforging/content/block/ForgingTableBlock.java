/*
 * Two-cell block. Placement is allowed only when the cell one step in the context's facing is air.
 * The placed cell keeps the FOOT part, and the placed hook then writes a HEAD copy into that
 * neighbour. Using either half resolves to the HEAD position, and on the server the block entity
 * found there is opened as the screen.
 */
package dev.galtevo.legendaryforging.content.block;

import dev.galtevo.legendaryforging.content.block.entity.ForgingTableBlockEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2742;
import net.minecraft.class_2754;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * A two-block table: the FOOT half where it is placed and the HEAD half one step in the facing
 * direction. Only the HEAD half holds the block entity.
 */
public class ForgingTableBlock extends class_2383 implements class_2343 {
    /**
     * A two-valued part property: field_12557 marks the FOOT half and field_12560 the HEAD half.
     */
    public static final class_2754<class_2742> PART = class_2741.field_12483;

    public ForgingTableBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north and is FOOT. Both properties must be added in method_9515,
        // or these method_11657 calls would fail.
        method_9590(method_9595().method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(PART, class_2742.field_12557));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Without registering both properties, any state lookup of facing or PART would fail.
        builder.method_11667(field_11177, PART);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2350 facing = ctx.method_8042();
        class_2338 head = ctx.method_8037().method_10093(facing);
        // Null refuses placement unless the HEAD cell is air. The returned state keeps the default
        // FOOT part.
        return ctx.method_8045().method_8320(head).method_26215() ? method_9564().method_11657(field_11177, facing) : null;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        // Writes HEAD one step along the stored facing; for example, FOOT facing north at (x, 64,
        // 0) puts HEAD at (x, 64, -1).
        world.method_8652(pos.method_10093(state.method_11654(field_11177)), state.method_11657(PART, class_2742.field_12560), 3);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.field_9236) {
            // A click on FOOT is redirected to its neighbour in the facing direction; a click on
            // HEAD is already on the table.
            class_2338 head = state.method_11654(PART) == class_2742.field_12557 ? pos.method_10093(state.method_11654(field_11177)) : pos;
            // Nothing opens if no table entity is found, for example on a half whose partner is
            // gone.
            if (world.method_8321(head) instanceof ForgingTableBlockEntity table) {
                player.method_17355(table);
            }
        }
        // Both sides report success; the flag tells the result whether this is the client.
        return class_1269.method_29236(world.field_9236);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Only HEAD gets an entity, so all inventory and progress state lives there.
        return state.method_11654(PART) == class_2742.field_12560 ? new ForgingTableBlockEntity(pos, state) : null;
    }
}
