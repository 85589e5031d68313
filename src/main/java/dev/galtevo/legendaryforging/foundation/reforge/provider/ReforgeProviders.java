/*
 * Creates a provider registry and registers seven built-in providers while the class initializes.
 * Static fields initialize in textual order, so PROVIDERS exists before the first register call.
 */
package dev.galtevo.legendaryforging.foundation.reforge.provider;

import dev.galtevo.legendaryforging.CustomRegistry;
import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.ultralib.UltraLib;

import net.minecraft.class_2960;

public class ReforgeProviders {

    public static CustomRegistry<ReforgeProvider> PROVIDERS = LegendaryForging.createRegistry(LegendaryForging.id("providers"));

    /**
     * These six use class_2960's one-argument constructor, while FORGING takes its id from
     * UltraLib.id.
     */
    public static final ReforgeProvider CRAFTING = register(new class_2960("crafting"));
    public static final ReforgeProvider ITEM_FRAME = register(new class_2960("item_frame"));
    public static final ReforgeProvider ARMOR_STAND = register(new class_2960("armor_stand"));
    public static final ReforgeProvider MOB_SPAWN = register(new class_2960("mob_spawn"));
    public static final ReforgeProvider MERCHANT_WARES = register(new class_2960("merchant_wares"));
    public static final ReforgeProvider LOOT = register(new class_2960("loot"));
    public static final ReforgeProvider FORGING = register(UltraLib.id("forging"));

    /**
     * Has no body; calling it loads the class, which runs the static registrations above.
     */
    public static void init() {
    }

    /**
     * Builds a provider, registers it under its own id and returns it so it can be kept in a
     * constant.
     */
    public static ReforgeProvider register(class_2960 id) {
        var entry = new ReforgeProvider(id);
        PROVIDERS.register(id, entry);
        return entry;
    }
}
