/*
 * Checks that starting the test game ran both common and client setup. The common test checks
 * materials and their values, the mod's registered ids and counts, the provider count, and that a
 * suffix keeps its key. The client test checks the block entity renderer, the builtin item
 * renderers and the extra models. The last test checks how many mixins applied and which
 * entrypoints ran in what order.
 */
package dev.galtevo.legendaryforging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import dev.galtevo.legendaryforging.content.LFBlocks;
import dev.galtevo.legendaryforging.content.LFItems;
import dev.galtevo.legendaryforging.content.LFScreens;
import dev.galtevo.legendaryforging.content.block.entity.renderer.ForgingTableBlockEntityRenderer;
import dev.galtevo.legendaryforging.content.item.ForgingHammer;
import dev.galtevo.legendaryforging.content.item.render.ForgedToolRenderer;
import dev.galtevo.legendaryforging.content.item.render.ForgingTemplateRenderer;
import dev.galtevo.legendaryforging.content.item.render.ToolPartRenderer;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolSuffix;
import dev.galtevo.legendaryforging.foundation.reforge.provider.ReforgeProviders;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1091;
import net.minecraft.class_1092;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5616;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void start() {
        TestGame.start();
    }

    /**
     * Builds an id in the legendaryforging namespace for registry lookups.
     */
    private static class_2960 lf(String path) {
        return new class_2960("legendaryforging", path);
    }

    @Test
    void commonStartRegistersMaterialsItemsBlocksAndTypes() {
        assertEquals(6, LegendaryForging.TOOL_MATERIALS.getMap().size());
        AdvancedToolMaterial iron = LegendaryForging.TOOL_MATERIALS.get(new class_2960("iron"));
        // Iron is expected to give 30, 3 and 4 for cooldown, strength and malleability, and
        // netherite 10, 5 and 3, each read with 0 as the second argument.
        assertEquals(List.of(30, 3, 4), List.of(iron.getValue(LegendaryForging.HAMMER_COOLDOWN, 0), iron.getValue(LegendaryForging.HAMMER_STRENGTH, 0), iron.getValue(LegendaryForging.MALLEABILITY, 0)));
        assertEquals(List.of(10, 5, 3), List.of(LegendaryForging.TOOL_MATERIALS.get(new class_2960("netherite")).getValue(LegendaryForging.HAMMER_COOLDOWN, 0), LegendaryForging.TOOL_MATERIALS.get(new class_2960("netherite")).getValue(LegendaryForging.HAMMER_STRENGTH, 0), LegendaryForging.TOOL_MATERIALS.get(new class_2960("netherite")).getValue(LegendaryForging.MALLEABILITY, 0)));

        for (String item : List.of("forging_template", "forge_token", "tool_part", "reinforced_rod", "forging_table", "stone_forging_hammer", "wood_forged_sword", "gold_forged_axe", "netherite_forged_pickaxe")) {
            // The item id is passed as the message so a failure names the missing entry.
            assertTrue(class_7923.field_41178.method_10250(lf(item)), item);
        }
        // There is no wood hammer, which is why hammers count 5 while each forged tool type counts
        // 6.
        assertNull(LFItems.FORGING_HAMMER.get(new class_2960("wood")));
        assertInstanceOf(ForgingHammer.class, LFItems.FORGING_HAMMER.get(new class_2960("diamond")));
        assertEquals(List.of(6, 6, 6, 5), List.of(LFItems.FORGED_SWORDS.size(), LFItems.FORGED_AXES.size(), LFItems.FORGED_PICKAXES.size(), LFItems.FORGING_HAMMER.size()));
        assertSame(LFBlocks.FORGING_TABLE, class_7923.field_41175.method_10223(lf("forging_table")));
        assertSame(LFBlocks.FORGING_TABLE_ENTITY, class_7923.field_41181.method_10223(lf("forging_table")));
        assertSame(LFScreens.FORGING_HANDLER, class_7923.field_41187.method_10223(lf("forging_table")));
        for (var registry : List.of(class_7923.field_41188, class_7923.field_41189)) {
            // Both registries must hold the forging and templated_forging ids.
            assertTrue(registry.method_10250(lf("forging")) && registry.method_10250(lf("templated_forging")));
        }
        assertTrue(class_7923.field_41195.method_10250(lf("tool_forger")));
        assertTrue(class_7923.field_41128.method_10250(lf("forging_table_poi")));
        assertTrue(class_7923.field_44687.method_10250(lf("items")));
        assertEquals(7, ReforgeProviders.PROVIDERS.getMap().size());
        JsonObject key = new JsonObject();
        key.addProperty("key", "suffix.legendaryforging.of_doom");
        // A suffix built by toolModifierCreator from JSON must keep the "key" string as its suffix
        // key.
        assertEquals("suffix.legendaryforging.of_doom", ((ToolSuffix) LegendaryForging.toolModifierCreator.create(ToolSuffix.ID, key)).getSuffixKey());
    }

    @Test
    void clientStartRegistersScreenRenderersAndModels() {
        assertInstanceOf(ForgingTableBlockEntityRenderer.class, class_5616.method_32145(null).get(LFBlocks.FORGING_TABLE_ENTITY));
        assertInstanceOf(ForgingTemplateRenderer.class, BuiltinItemRendererRegistry.INSTANCE.get(LFItems.FORGING_TEMPLATE));
        assertInstanceOf(ToolPartRenderer.class, BuiltinItemRendererRegistry.INSTANCE.get(LFItems.TOOL_PART));
        // Every forged axe must get a ForgedToolRenderer, not just one of them.
        LFItems.FORGED_AXES.elements().asIterator().forEachRemaining(axe -> assertInstanceOf(ForgedToolRenderer.class, BuiltinItemRendererRegistry.INSTANCE.get(axe)));
        class_1092 models = class_310.method_1551().method_1554();
        for (String model : List.of("forging_template_base", "forging_template_null", "tool_part_base", "tool_part_null")) {
            // A model that failed to load resolves to MISSING, so assertNotSame shows that each
            // extra model was loaded.
            assertNotSame(class_1092.MISSING, models.method_4742(new class_1091(lf(model), "inventory")), model);
        }
    }

    @Test
    void everyMixinAppliesAndEveryEntrypointRuns() throws Exception {
        assertEquals(7, Launcher.appliedMixins().size());
        // The list is compared in order, so main must run before client and client before emi.
        assertEquals(List.of("main: dev.galtevo.legendaryforging.LegendaryForging", "client: dev.galtevo.legendaryforging.LegendaryForgingClient", "emi: dev.galtevo.legendaryforging.compat.emi.LFEmiPlugin"), Launcher.ENTRYPOINTS_RUN);
    }
}
