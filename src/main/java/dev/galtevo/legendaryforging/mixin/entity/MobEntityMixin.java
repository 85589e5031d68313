/*
 * Adds one handler at the end of method_5943 in class_1308, class_1642 and class_1547 alike. It
 * walks every class_1304 slot of the mob and runs a ToolTier reforge with the MOB_SPAWN provider
 * on each non-empty stack it finds.
 */
package dev.galtevo.legendaryforging.mixin.entity;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolTier;
import dev.galtevo.legendaryforging.foundation.reforge.provider.ReforgeProviders;

import net.minecraft.class_1266;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1547;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({class_1308.class, class_1642.class, class_1547.class})
public abstract class MobEntityMixin {


	/**
	 * Injected at TAIL, here and in the zombie and skeleton set-ups that equip their gear after the
	 * base one, so the mob's equipment is already set when the slots are read.
	 */
	@Inject(method = "method_5943(Lnet/minecraft/class_5425;Lnet/minecraft/class_1266;Lnet/minecraft/class_3730;Lnet/minecraft/class_1315;Lnet/minecraft/class_2487;)Lnet/minecraft/class_1315;", at = @At("TAIL"))
	private void initializeMixin(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt, CallbackInfoReturnable<class_1315> cir) {
	// Nothing is read when the mobSpawnProvider option is off or when method_8608 on the world
	// reports true.
	if(LegendaryForging.MAIN.PROVIDERS.mobSpawnProvider && !world.method_8608()) {
		for (class_1304 equipmentSlot : class_1304.values()) {
			class_1799 itemStack = ((class_1308) (Object) this).method_6118(equipmentSlot);
			// Empty stacks are skipped, and each filled slot is processed on its own, so a mob
			// with two filled slots gets two reforge calls.
			if (!itemStack.method_7960()) {
				LegendaryForging.processReforge(itemStack, ToolTier.ID, ReforgeProviders.MOB_SPAWN);
				LegendaryForging.LOGGER.info("Mob");
			}
		}
	}
	}


}
