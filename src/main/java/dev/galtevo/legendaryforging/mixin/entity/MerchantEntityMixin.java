/*
 * Wraps each call to method_7246 inside class_3988's method_19170, so every trade offer built
 * there passes through this handler after the original factory has made it. Offers of type
 * LFVillagers.ExtraTradeOffer whose sold item is LFItems.FORGING_TEMPLATE get a "template" string
 * written into that item's NBT. All other offers are returned exactly as built.
 */
package dev.galtevo.legendaryforging.mixin.entity;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.content.LFItems;
import dev.galtevo.legendaryforging.content.LFVillagers;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_3853;
import net.minecraft.class_3988;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3988.class)
public abstract class MerchantEntityMixin {
	@WrapOperation(
			at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3853$class_1652;method_7246(Lnet/minecraft/class_1297;Lnet/minecraft/class_5819;)Lnet/minecraft/class_1914;"),
			method = "method_19170(Lnet/minecraft/class_1916;[Lnet/minecraft/class_3853$class_1652;I)V")
	protected class_1914 legendaryforging$modifyTrades(class_3853.class_1652 instance, class_1297 entity, class_5819 random, Operation<class_1914> original) {
		// Calling the original first keeps the factory's own result and its use of the random
		// source; the handler only edits the offer that comes back.
		class_1914 offer = original.call(instance, entity, random);
		if (offer instanceof LFVillagers.ExtraTradeOffer extra) {
			class_1799 sellItem = extra.method_8250();
			if (sellItem.method_7909() == LFItems.FORGING_TEMPLATE) {
				// The key comes from getToolPartKeyForLevel with the offer's level, so two
				// template offers of the same level carry the same key.
				sellItem.method_7948().method_10582("template", LegendaryForging.getToolPartKeyForLevel(extra.getLevel()));
			}
		}
		return offer;
	}



}
