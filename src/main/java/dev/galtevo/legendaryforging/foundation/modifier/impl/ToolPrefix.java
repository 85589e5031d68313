/*
 * Prefix modifier: every instance shares ID and the "Prefix" NBT key, and instances differ only in
 * prefixKey.
 */
package dev.galtevo.legendaryforging.foundation.modifier.impl;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.foundation.modifier.ToolModifier;

import net.minecraft.class_2960;

public class ToolPrefix extends ToolModifier {
    public static final class_2960 ID = LegendaryForging.id("prefix");
    public static final String LF_PREFIX_KEY = "Prefix";
    public final String prefixKey;

    /**
     * The id argument fills prefixKey; it never replaces the shared ID.
     */
    public ToolPrefix(String id) {
        super(ID, LF_PREFIX_KEY);
        this.prefixKey = id;
    }

    public String getPrefixKey() {
        return prefixKey;
    }
}
