/*
 * Tier modifier: every instance shares ID and the "Tier" NBT key, and instances differ only in
 * tierKey.
 */
package dev.galtevo.legendaryforging.foundation.modifier.impl;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.foundation.modifier.ToolModifier;

import net.minecraft.class_2960;

public class ToolTier extends ToolModifier {
    public static final class_2960 ID = LegendaryForging.id("tier");
    public static final String LF_TIER_KEY = "Tier";
    public final String tierKey;

    /**
     * The id argument fills tierKey; it never replaces the shared ID.
     */
    public ToolTier(String id) {
        super(ID, LF_TIER_KEY);
        this.tierKey = id;
    }

    public String getTierKey() {
        return tierKey;
    }
}
