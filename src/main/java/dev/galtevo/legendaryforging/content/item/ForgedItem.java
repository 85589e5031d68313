/*
 * Plain item whose name is just its translation key, plus a static builder that turns a tool's
 * attribute formulas into attribute modifiers for a given material.
 */
package dev.galtevo.legendaryforging.content.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import dev.galtevo.legendaryforging.AdvancedToolMaterial;
import dev.galtevo.legendaryforging.foundation.forging.Tool;
import dev.galtevo.ultralib.util.TextUtil;

import java.util.UUID;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class ForgedItem extends class_1792 {
    public ForgedItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471(method_7866(stack));
    }

    /**
     * For each tool attribute, the material's property ids in the formula are replaced by their
     * values first, then the five named stat placeholders by the base material's numbers. The
     * resulting text is evaluated with TextUtil. For example, "ATTACK_DAMAGE * 1.5" with a base
     * damage of 3.0 becomes "3.0 * 1.5", which gives 4.5. A missing uuid falls back to a
     * name-based UUID built from the tool id string, which is the same on every build, and a
     * missing name falls back to that id.
     */
    public static Multimap<class_1320, class_1322> buildAttributes(Tool tool, AdvancedToolMaterial material) {
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        tool.attributes().forEach(toolAttribute -> {
            String formula = toolAttribute.formula();
            for (class_2960 key : material.getProperties().keySet()) {
                // String.replace is literal rather than a regex, so characters such as ':' or '.'
                // in an id need no escaping.
                formula = formula.replace(key.toString(), String.valueOf(material.getProperties().get(key)));
            }
            formula = formula.replace("ATTACK_DAMAGE", String.valueOf(material.getBase().method_8028()));
            formula = formula.replace("MINING_LEVEL", String.valueOf(material.getBase().method_8024()));
            formula = formula.replace("MINING_SPEED_MULTIPLIER", String.valueOf(material.getBase().method_8027()));
            formula = formula.replace("DURABILITY", String.valueOf(material.getBase().method_8025()));
            formula = formula.replace("ENCHANTABILITY", String.valueOf(material.getBase().method_8026()));
            double formulaicValue = TextUtil.evaluateFormula(formula);
            builder.put(toolAttribute.attribute(), new class_1322(toolAttribute.uuid() == null ? UUID.nameUUIDFromBytes(tool.id().toString().getBytes()) : toolAttribute.uuid(), toolAttribute.name() == null ? tool.id().toString() : toolAttribute.name(),
                    formulaicValue, toolAttribute.operation()));
        });
        return builder.build();
    }
}
