/*
 * Hooks three points in class_52's item-output code and passes each produced stack to
 * LegendaryForging.processReforge with the ToolTier id and the LOOT provider. Two static
 * injections target method_331, one before each of its Consumer.accept calls. An instance
 * injection targets method_329 before a class_1263.method_5447 call. Every hook does nothing
 * unless the lootProvider flag in LegendaryForging.MAIN.PROVIDERS is set and the world's
 * method_8608 returns false.
 */
package dev.galtevo.legendaryforging.mixin.loot;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolTier;
import dev.galtevo.legendaryforging.foundation.reforge.provider.ReforgeProviders;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectListIterator;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_47;
import net.minecraft.class_52;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_52.class)
@Debug(export = true)
public class LootTableMixin {

    /**
     * Ordinal 0 runs before the first accept call and captures no locals, so it reforges the stack
     * parameter itself.
     */
    @Inject(method = "method_331(Lnet/minecraft/class_3218;Ljava/util/function/Consumer;Lnet/minecraft/class_1799;)V",
            at = @At(value = "INVOKE",
                    target = "Ljava/util/function/Consumer;accept(Ljava/lang/Object;)V",
                    ordinal = 0))
    private static void processStacksMixin(class_3218 serverWorld, Consumer<class_1799> consumer, class_1799 stack, CallbackInfo ci) {
        if (!serverWorld.method_8608() && LegendaryForging.MAIN.PROVIDERS.lootProvider) {
            LegendaryForging.processReforge(stack, ToolTier.ID, ReforgeProviders.LOOT);
        }
    }
    /**
     * ordinal = 1 selects the second accept call. With CAPTURE_FAILSOFT, a mismatch between the
     * captured locals (int, class_1799) and the target's locals skips this injection with a
     * warning instead of failing. The captured copy itemStack2 is reforged, since the copy, not
     * the stack parameter, is what the consumer receives.
     */
    @Inject(method = "method_331(Lnet/minecraft/class_3218;Ljava/util/function/Consumer;Lnet/minecraft/class_1799;)V",
            at = @At(value = "INVOKE",
                    target = "Ljava/util/function/Consumer;accept(Ljava/lang/Object;)V",
                    ordinal = 1),
            locals = LocalCapture.CAPTURE_FAILSOFT)
    private static void processStacksMixin(class_3218 world, Consumer<class_1799> lootConsumer, class_1799 itemStack, CallbackInfo info, int i, class_1799 itemStack2) {
        if (!world.method_8608() && LegendaryForging.MAIN.PROVIDERS.lootProvider) {
            LegendaryForging.processReforge(itemStack2, ToolTier.ID, ReforgeProviders.LOOT);
        }
    }
    /**
     * Runs before the second method_5447 call of method_329. With CAPTURE_FAILSOFT, the parameters
     * after CallbackInfo must match the target's locals in order and type, from lootContext
     * through itemStack. If they do not, the hook is skipped with a warning instead of failing the
     * class.
     */
    @Inject(method = "method_329(Lnet/minecraft/class_1263;Lnet/minecraft/class_8567;J)V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_1263;method_5447(ILnet/minecraft/class_1799;)V",
                    ordinal = 1),
            locals = LocalCapture.CAPTURE_FAILSOFT)
    private void supplyInventoryMixin(class_1263 inventory, class_8567 parameters, long seed, CallbackInfo ci, class_47 lootContext, ObjectArrayList objectArrayList, class_5819 random, List list, ObjectListIterator arrayIterator, class_1799 itemStack) {
        // method_329 takes no world parameter, so the world for the check is read from the
        // captured lootContext through method_299.
        if (!lootContext.method_299().method_8608() && LegendaryForging.MAIN.PROVIDERS.lootProvider) {
            LegendaryForging.processReforge(itemStack, ToolTier.ID, ReforgeProviders.LOOT);
        }
    }
}
