/*
 * Reforges a stack local in class_1728.method_7601 with the MERCHANT_WARES provider just before
 * the method moves it with method_7616.
 */
package dev.galtevo.legendaryforging.mixin.screen;

import com.llamalad7.mixinextras.sugar.Local;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolTier;
import dev.galtevo.legendaryforging.foundation.reforge.provider.ReforgeProviders;

import net.minecraft.class_1657;
import net.minecraft.class_1728;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1728.class)
public class MerchantScreenHandlerMixin {
    @ModifyVariable(method = "method_7601(Lnet/minecraft/class_1657;I)Lnet/minecraft/class_1799;", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1728;method_7616(Lnet/minecraft/class_1799;IIZ)Z", ordinal = 0), ordinal = 1)
    private class_1799 quickMoveMixin(class_1799 original, @Local(argsOnly = true) class_1657 player) {
        if (LegendaryForging.MAIN.PROVIDERS.merchantProvider && !player.method_37908().field_9236) {
            LegendaryForging.processReforge(original, ToolTier.ID, ReforgeProviders.MERCHANT_WARES);
        }
        return original;
    }
}
