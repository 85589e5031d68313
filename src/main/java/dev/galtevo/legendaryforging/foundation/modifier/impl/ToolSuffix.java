/*
 * Suffix modifier: every instance shares ID and the "Suffix" NBT key, and instances differ only in
 * suffixKey.
 */
package dev.galtevo.legendaryforging.foundation.modifier.impl;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.foundation.modifier.ToolModifier;

import net.minecraft.class_2960;

public class ToolSuffix extends ToolModifier {
    public static final class_2960 ID = LegendaryForging.id("suffix");
    public static final String LF_SUFFIX_KEY = "Suffix";
    public final String suffixKey;

    /**
     * The id argument fills suffixKey; it never replaces the shared ID.
     */
    public ToolSuffix(String id) {
        super(ID, LF_SUFFIX_KEY);
        this.suffixKey = id;
    }

    public String getSuffixKey() {
        return suffixKey;
    }
}
