/*
 * Hooks class_1533's method_6933 so that, just before it calls method_43271, the incoming stack
 * goes through a ToolTier reforge with the ITEM_FRAME provider. The reforge runs only under the
 * conditions checked below; otherwise the call goes on untouched.
 */
package dev.galtevo.legendaryforging.mixin.entity;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolTier;
import dev.galtevo.legendaryforging.foundation.reforge.provider.ReforgeProviders;

import net.minecraft.class_1533;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1533.class)
public class ItemFrameEntityMixin {


	@Inject(method = "method_6933(Lnet/minecraft/class_1799;Z)V",
	at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1533;method_43271(Lnet/minecraft/class_1799;)V"))
	private void setHeldItemStackMixin(class_1799 value, boolean update, CallbackInfo ci) {
		// Needs all three: method_8608 on the entity's world false, the update flag false and the
		// itemFrameProvider option on. The this-cast lets the mixin reach the target's methods.
		if (!((class_1533) (Object) this).method_37908().method_8608() && !update && LegendaryForging.MAIN.PROVIDERS.itemFrameProvider) {
			LegendaryForging.processReforge(value, ToolTier.ID, ReforgeProviders.ITEM_FRAME);
		}
	}
}
