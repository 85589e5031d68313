/*
 * Extends class_1799 so a stack's "LegendaryForging" NBT compound shows in two results: the text
 * returned by method_7964 and the attribute multimap returned by method_7926. Both read the
 * "Prefix", "Tier" and "Suffix" strings, parse each with class_2960.method_12829 and look the id
 * up in LegendaryForging.TOOL_REFORGES. A string that fails to parse, or an id with no registered
 * reforge, is skipped. Two expression hooks in method_7950 widen the comparisons against
 * field_8006 and field_8001, so modifiers carrying two fixed UUIDs also take those branches.
 */
package dev.galtevo.legendaryforging.mixin.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolPrefix;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolSuffix;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolTier;
import dev.galtevo.legendaryforging.foundation.reforge.ReforgeAttribute;
import dev.galtevo.legendaryforging.foundation.reforge.ToolReforge;

import java.util.UUID;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Debug(export = true)
@Mixin(class_1799.class)
public class ItemStackMixin {


	/**
	 * Holds this same object typed as class_1799, so the handlers can call stack methods without
	 * casting each time.
	 */
	@Unique
	class_1799 itemStack = (class_1799) (Object) this;

	@ModifyReturnValue(method = "method_7964()Lnet/minecraft/class_2561;", at = @At(value = "RETURN"))
	private class_2561 modifyText(class_2561 original) {
		// A null compound means the stack has no reforge data, and the original text is returned
		// unchanged at the end.
		class_2487 LF_NBT = itemStack.method_7941("LegendaryForging");
		// og is rebuilt by each part that matches, so the parts nest in the order they are
		// applied.
		class_2561 og = original;
		if (LF_NBT != null) {
			class_2960 LF_PREFIX = class_2960.method_12829(LF_NBT.method_10558("Prefix"));
			if (LF_PREFIX != null && LegendaryForging.TOOL_REFORGES.get(LF_PREFIX) != null) {
				ToolReforge reforge = LegendaryForging.TOOL_REFORGES.get(LF_PREFIX);
				// The cast assumes the id under "Prefix" maps to a reforge whose modifier is a
				// ToolPrefix; any other kind makes the cast throw, and the same holds for the tier
				// and suffix casts.
				ToolPrefix prefix = (ToolPrefix) reforge.getModifier();
				// The prefix text, a space and the current text are joined in that order, which
				// puts the prefix in front.
				og = class_2561.method_43471(prefix.getPrefixKey()).method_27693(" ").method_10852(og);
			}

			class_2960 LF_TIER = class_2960.method_12829(LF_NBT.method_10558("Tier"));
			if (LF_TIER != null && LegendaryForging.TOOL_REFORGES.get(LF_TIER) != null) {
				ToolReforge reforge = LegendaryForging.TOOL_REFORGES.get(LF_TIER);
				ToolTier tier = (ToolTier) reforge.getModifier();
				// Tier is applied after the prefix and is also put in front, so it ends up
				// leftmost: tier text "Rare", prefix "Sharp" and name "Sword" give "Rare Sharp
				// Sword".
				og = class_2561.method_43471(tier.getTierKey()).method_27693(" ").method_10852(og);
			}

			class_2960 LF_SUFFIX = class_2960.method_12829(LF_NBT.method_10558("Suffix"));
			if (LF_SUFFIX != null && LegendaryForging.TOOL_REFORGES.get(LF_SUFFIX) != null) {
				ToolReforge reforge = LegendaryForging.TOOL_REFORGES.get(LF_SUFFIX);
				ToolSuffix suffix = (ToolSuffix) reforge.getModifier();
				// The suffix goes after the name: the built text, via method_27661, gets a space
				// and the suffix text appended. Continuing the example, suffix "of Speed" gives
				// "Rare Sharp Sword of Speed".
				og = og.method_27661().method_27693(" ").method_10852(class_2561.method_43471(suffix.getSuffixKey()));
			}
			// If the compound exists but no part matches, og is still the original text.
			return og;
		}
		return original;
	}

	@Inject(method = "method_7982(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;I)V", at = @At("HEAD"))
	private void onCraft(class_1937 world, class_1657 player, int amount, CallbackInfo ci) {
	}


	@ModifyExpressionValue(method = {"method_7950(Lnet/minecraft/class_1657;Lnet/minecraft/class_1836;)Ljava/util/List;"},
			at = @At(value = "MIXINEXTRAS:EXPRESSION"))
	@Definition(id = "ATTACK_DAMAGE_MODIFIER_ID", field = "Lnet/minecraft/class_1792;field_8006:Ljava/util/UUID;")
	@Expression("? == ATTACK_DAMAGE_MODIFIER_ID")
	private boolean matchesDamageUUID(boolean original, @Local class_1322 entityAttributeModifier) {
		// Keeps the original comparison's result and also yields true when the local modifier's
		// method_6189 UUID equals this fixed value. Such a modifier then takes the same branch as
		// one whose UUID is field_8006.
		return original || entityAttributeModifier.method_6189().equals(UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"));
	}

	@ModifyExpressionValue(method = {"method_7950(Lnet/minecraft/class_1657;Lnet/minecraft/class_1836;)Ljava/util/List;"},
			at = @At(value = "MIXINEXTRAS:EXPRESSION"))
	@Definition(id = "ATTACK_SPEED_MODIFIER_ID", field = "Lnet/minecraft/class_1792;field_8001:Ljava/util/UUID;")
	@Expression("? == ATTACK_SPEED_MODIFIER_ID")
	private boolean matchesSpeedUUID(boolean original, @Local class_1322 entityAttributeModifier) {
		// Same widening as for the damage check, here against field_8001 with its own fixed UUID.
		return original || entityAttributeModifier.method_6189().equals(UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3"));
	}

	@ModifyReturnValue(method = "method_7926(Lnet/minecraft/class_1304;)Lcom/google/common/collect/Multimap;", at = @At(value = "RETURN"))
	public Multimap<class_1320, class_1322> getAttributeModifiers(Multimap<class_1320, class_1322> og, @Local(argsOnly = true) class_1304 slot) {
		// The original multimap is copied into a new HashMultimap before anything is added, so the
		// map from the original method is not written to.
		Multimap<class_1320, class_1322> modifiers = HashMultimap.create(og);
		class_2487 LF_NBT = itemStack.method_7941("LegendaryForging");
		if (LF_NBT != null) {
			class_2960 LF_TIER = class_2960.method_12829(LF_NBT.method_10558("Tier"));
			if (LF_TIER != null && LegendaryForging.TOOL_REFORGES.get(LF_TIER) != null) {
				ToolReforge reforge = LegendaryForging.TOOL_REFORGES.get(LF_TIER);
				// Attributes are added only when inRightSlot accepts this stack for the requested
				// slot; for any other slot the reforge adds nothing.
				if(reforge.inRightSlot(itemStack, slot)) {
					for (ReforgeAttribute attribute : reforge.getAttributes()) {
						// The UUID is name-based on the reforge id and the slot, so one id in one
						// slot always gives the same UUID. All attributes of one reforge in a slot
						// share that UUID and use the id as the modifier name.
						modifiers.put(attribute.attribute(), new class_1322(UUID.nameUUIDFromBytes((reforge.getId() + slot.method_5923()).getBytes()), reforge.getId().toString(), attribute.value(), attribute.operation()));
					}
				}
			}
			// The prefix and suffix steps repeat the tier step. Because their reforge ids differ,
			// their UUIDs differ too, so a stack with all three parts, each with two attributes,
			// can add six entries.
			class_2960 LF_PREFIX = class_2960.method_12829(LF_NBT.method_10558("Prefix"));
			if (LF_PREFIX != null && LegendaryForging.TOOL_REFORGES.get(LF_PREFIX) != null) {
				ToolReforge reforge = LegendaryForging.TOOL_REFORGES.get(LF_PREFIX);
				if(reforge.inRightSlot(itemStack, slot)) {
					for (ReforgeAttribute attribute : reforge.getAttributes()) {
						modifiers.put(attribute.attribute(), new class_1322(UUID.nameUUIDFromBytes((reforge.getId() + slot.method_5923()).getBytes()), reforge.getId().toString(), attribute.value(), attribute.operation()));
					}
				}
			}
			class_2960 LF_SUFFIX = class_2960.method_12829(LF_NBT.method_10558("Suffix"));
			if (LF_SUFFIX != null && LegendaryForging.TOOL_REFORGES.get(LF_SUFFIX) != null) {
				ToolReforge reforge = LegendaryForging.TOOL_REFORGES.get(LF_SUFFIX);
				if(reforge.inRightSlot(itemStack, slot)) {
					for (ReforgeAttribute attribute : reforge.getAttributes()) {
						modifiers.put(attribute.attribute(), new class_1322(UUID.nameUUIDFromBytes((reforge.getId() + slot.method_5923()).getBytes()), reforge.getId().toString(), attribute.value(), attribute.operation()));
					}
				}
			}
		}
		// A stack without the compound still returns the copy, with the same entries as the
		// original.
		return modifiers;
	}
}
