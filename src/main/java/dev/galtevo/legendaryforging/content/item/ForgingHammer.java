/*
 * Hammer tool that drives forging. Using it on either half of a forging table looks up the one
 * block entity that holds the state. If that entity accepts the player's off-hand stack, the
 * hammer loses 1 durability, goes on cooldown and adds its strength to the forging progress. When
 * updateProgress reports true, one off-hand item is consumed. Hitting a target costs 1 durability
 * and mining costs 2, and fixed damage and speed modifiers apply in one equipment slot.
 */
package dev.galtevo.legendaryforging.content.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import dev.galtevo.legendaryforging.AdvancedToolMaterial;
import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.content.block.ForgingTableBlock;
import dev.galtevo.legendaryforging.content.block.entity.ForgingTableBlockEntity;

import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2742;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5150;

public class ForgingHammer extends class_1831 implements class_5150 {
    private final float attackDamage;
    private final double useSpeed;
    private final int hammerStrength;
    private final int hammerCooldown;
    private final Multimap<class_1320, class_1322> attributeModifiers;

    public ForgingHammer(AdvancedToolMaterial toolMaterial, class_1792.class_1793 settings) {
        super(toolMaterial.getBase(), settings);
        // Strength and cooldown come from the material's extra values, with 1 and 30 passed
        // alongside the keys; the cooldown is later applied to the item for that many ticks.
        this.hammerStrength = (int) toolMaterial.getValue(LegendaryForging.HAMMER_STRENGTH, 1);
        this.hammerCooldown = (int) toolMaterial.getValue(LegendaryForging.HAMMER_COOLDOWN, 30);
        // Damage is 4 plus the base material's damage, so a base of 2.0 gives 6.0; the -3.2 speed
        // is added to the player's base attack speed.
        this.attackDamage = 4.0f + toolMaterial.getBase().method_8028();
        this.useSpeed = -3.2;

        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", this.attackDamage, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", this.useSpeed, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }

    public float getAttackDamage() {
        return this.attackDamage;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 blockPos = context.method_8037();
        class_1657 playerEntity = context.method_8036();
        class_2680 blockState = world.method_8320(blockPos);
        class_1799 itemStack = context.method_8041();

        if (blockState.method_26204() instanceof ForgingTableBlock forgingTableBlock) {
            ForgingTableBlockEntity ent = (ForgingTableBlockEntity) world.method_8321(blockPos);
            // For the half whose PART equals field_12557, the block entity is fetched from the
            // neighbour in the facing direction, so both halves forge into the same entity.
            if (blockState.method_11654(ForgingTableBlock.PART) == class_2742.field_12557) {
                ent = (ForgingTableBlockEntity) world.method_8321(blockPos.method_10093(blockState.method_11654(ForgingTableBlock.field_11177)));
            }
            // A null player or a missing entity skips forging and falls through to a pass result.
            if (playerEntity != null && ent != null && ent.canForge(playerEntity.method_6079())) {
                if (playerEntity instanceof class_3222) {
                    class_174.field_24478.method_23889((class_3222) playerEntity, blockPos, itemStack);
                }
                itemStack.method_7956(1, playerEntity, e -> e.method_20236(context.method_20287()));
                playerEntity.method_7357().method_7906(itemStack.method_7909(), hammerCooldown);
                // updateProgress is given the clicked position and state, which may belong to
                // either half; only a true return consumes the off-hand item.
                if (ent.updateProgress(hammerStrength, world, blockPos, blockState, playerEntity.method_6079())) {
                    playerEntity.method_6079().method_7934(1);
                }
                playerEntity.method_23667(playerEntity.method_6058(), true);
                // The result kind depends on world.field_9236, so the client and the server each
                // report the click as handled.
                return class_1269.method_29236(world.field_9236);
            }
        }
        return class_1269.field_5811;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(1, attacker, e -> e.method_20235(class_1304.field_6173));
        return true;
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Durability is spent only when the block's hardness isn't 0.0, so blocks that break
        // instantly cost nothing.
        if (state.method_26214(world, pos) != 0.0) {
            stack.method_7956(2, miner, e -> e.method_20235(class_1304.field_6173));
        }
        return true;
    }
    
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Damage and speed modifiers are returned only for class_1304.field_6173; any other slot
        // defers to the superclass.
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }
}
