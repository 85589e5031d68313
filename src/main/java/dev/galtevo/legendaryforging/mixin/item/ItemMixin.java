/*
 * At the start of class_1792's method_7843, which receives a stack, a world and a player, runs
 * three reforge passes on that stack with the CRAFTING provider: tier, then prefix, then suffix.
 * Unlike the entity hooks, no provider option is checked before these passes.
 */
package dev.galtevo.legendaryforging.mixin.item;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolPrefix;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolSuffix;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolTier;
import dev.galtevo.legendaryforging.foundation.reforge.provider.ReforgeProviders;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Debug(export = true)
@Mixin(class_1792.class)
public class ItemMixin {

	@Inject(method = "method_7843(Lnet/minecraft/class_1799;Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;)V", at = @At("HEAD"))
	private void onCraft(class_1799 stack, class_1937 world, class_1657 player, CallbackInfo ci) {
		// The passes run only when the world's field_9236 flag is false; when it is true the stack
		// is left as it is.
		if(!world.field_9236) {
			LegendaryForging.processReforge(stack, ToolTier.ID, ReforgeProviders.CRAFTING);
			LegendaryForging.processReforge(stack, ToolPrefix.ID, ReforgeProviders.CRAFTING);
			LegendaryForging.processReforge(stack, ToolSuffix.ID, ReforgeProviders.CRAFTING);
		}
	}
}
