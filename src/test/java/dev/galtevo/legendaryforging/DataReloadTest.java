/*
 * Tests of data-pack loading through TestGame.reload, which takes a map of file paths to JSON.
 * Each reload rebuilds the static tables on LegendaryForging from only the files present in that
 * call. These tables cover parts, tools, handles, rarities, reforges, recipes, and the reverse
 * maps keyed by part id, handle item or provider. The cases cover replacement of earlier data,
 * files dropped for a missing key or an unknown reference, defaults for omitted keys, and rarities
 * resolving before the reforges that name them.
 */
package dev.galtevo.legendaryforging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.galtevo.legendaryforging.content.LFRecipes;
import dev.galtevo.legendaryforging.foundation.forging.ForgeToolType;
import dev.galtevo.legendaryforging.foundation.forging.Tool;
import dev.galtevo.legendaryforging.foundation.forging.ToolPart;
import dev.galtevo.legendaryforging.foundation.reforge.ToolReforge;
import dev.galtevo.legendaryforging.foundation.reforge.ToolReforgeEntry;
import dev.galtevo.legendaryforging.foundation.reforge.provider.ReforgeProviders;

import java.util.List;
import java.util.Map;

import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1304;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DataReloadTest {
    @BeforeAll
    static void start() {
        TestGame.start();
    }

    private static class_2960 test(String path) {
        // Ids in the test namespace, matching the test/ folders used in the reload maps.
        return new class_2960("test", path);
    }

    @Test
    void aReloadLoadsDataPackFilesAndReplacesThePreviousOnes() {
        TestGame.reload(Map.of("test/tool_part/blade.json", "{\"level\": 2, \"hits\": 8}",
                "test/forged_tool/sabre.json", "{\"tool_type\": \"SWORD\", \"tool_part\": \"test:blade\"}",
                "test/tool_handle/cobble.json", "{\"item\": \"minecraft:cobblestone\"}"));
        // The part keeps the file's level 2 and 8 hits under its file-name id.
        assertEquals(new ToolPart(test("blade"), 2, 8), LegendaryForging.TOOL_PARTS.get(test("blade")));
        // The reverse maps are filled in the same reload: the part id maps to the tool that uses
        // it.
        assertNotNull(LegendaryForging.TOOL_PART_TO_TOOL.get(test("blade")));
        // The handle's item, cobblestone, maps back to the handle.
        assertNotNull(LegendaryForging.ITEM_TO_TOOL_HANDLE.get(class_1802.field_20412));
        // A second reload with only a head part must clear everything from the first reload,
        // including the reverse maps.
        TestGame.reload(Map.of("test/tool_part/head.json", "{\"level\": 1, \"hits\": 4}"));
        assertNull(LegendaryForging.TOOL_PARTS.get(test("blade")));
        assertNull(LegendaryForging.TOOL_PART_TO_TOOL.get(test("blade")));
        assertNull(LegendaryForging.ITEM_TO_TOOL_HANDLE.get(class_1802.field_20412));
        // The new part is present.
        assertNotNull(LegendaryForging.TOOL_PARTS.get(test("head")));
    }

    @Test
    void requiredKeysFailTheirFileAndDefaultsApply() {
        TestGame.reload(Map.of(
                "test/tool_part/no_hits.json", "{\"level\": 2}",
                "test/forged_tool/plain.json", "{\"tool_type\": \"AXE\", \"tool_part\": \"test:head\"}",
                "test/forged_tool/no_part.json", "{\"tool_type\": \"AXE\"}",
                "test/tool_handle/stick.json", "{\"item\": \"minecraft:stick\"}",
                "test/tool_handle/ghost.json", "{\"item\": \"test:no_such_item\"}"));
        // A part file without hits is dropped as a whole, not given a default.
        assertNull(LegendaryForging.TOOL_PARTS.get(test("no_hits")));
        // A tool with only type and part gets the defaults 20, false and an empty list.
        assertEquals(new Tool(test("plain"), ForgeToolType.AXE, 20, false, List.of()), LegendaryForging.TOOLS.get(test("plain")));
        // The reverse map holds the same tool instance, not a copy.
        assertSame(LegendaryForging.TOOLS.get(test("plain")), LegendaryForging.TOOL_PART_TO_TOOL.get(test("head")));
        // A tool without a part is dropped.
        assertNull(LegendaryForging.TOOLS.get(test("no_part")));
        assertSame(class_1802.field_8600, LegendaryForging.TOOL_HANDLES.get(test("stick")).item());
        // The handle's item maps back to the same handle instance.
        assertSame(LegendaryForging.TOOL_HANDLES.get(test("stick")), LegendaryForging.ITEM_TO_TOOL_HANDLE.get(class_1802.field_8600));
        // A handle naming an unregistered item is dropped instead of loading with some fallback
        // item.
        assertNull(LegendaryForging.TOOL_HANDLES.get(test("ghost")));
    }

    @Test
    void raritiesLoadBeforeReforgesAndUnknownAttributesAreDropped() {
        // The rarity and the reforge arrive in one reload. The reforge's rarity reference resolves
        // only because rarities are loaded first.
        TestGame.reload(Map.of(
                "test/reforge_rarity/common.json", "{\"providers\": [\"minecraft:crafting\", \"legendaryforging:forging\"]}",
                "test/reforge/sharp.json", """
                        {"modifier": {"type": "legendaryforging:prefix", "key": "prefix.test.sharp"}, "tags": ["minecraft:swords"],
                         "slots": ["mainhand"], "rarities": ["test:common"], "attributes": [
                         {"type": "minecraft:generic.attack_damage", "value": 2, "operation": "addition"},
                         {"type": "test:no_such_attribute", "value": 1, "operation": "addition"}]}"""));
        ToolReforgeEntry entry = LegendaryForging.REFORGE_ENTRIES.stream().filter(e -> e.getId().equals(test("sharp"))).findFirst().orElseThrow();
        // The entry holds the very rarity object from the rarity table.
        assertSame(LegendaryForging.RARITIES.get(test("common")), entry.getRarities().get(0));
        // Weight defaults to 1 when the file gives none.
        assertEquals(1, entry.getWeight());
        // The provider id legendaryforging:forging in the rarity file indexes that rarity under
        // FORGING.
        assertTrue(LegendaryForging.PROVIDER_TO_RARITY.get(ReforgeProviders.FORGING).contains(entry.getRarities().get(0)));
        ToolReforge reforge = LegendaryForging.TOOL_REFORGES.get(test("sharp"));
        // The slot string mainhand becomes the main-hand slot.
        assertEquals(List.of(class_1304.field_6173), reforge.getSlots());
        // Of the two attributes, the unknown one is dropped and the known one kept.
        assertEquals(1, reforge.getAttributes().size());
        assertSame(class_5134.field_23721, reforge.getAttributes().get(0).attribute());
    }

    @Test
    void recipesOfBothForgingTypesLoadThroughTheirSerializers() {
        // Three files in one reload: one per known forging type and one of an unknown type.
        TestGame.reload(Map.of(
                "test/recipes/plain.json", "{\"type\": \"legendaryforging:forging\", \"input\": {\"item\": \"minecraft:iron_ingot\"}, \"output\": {\"item\": \"minecraft:stick\", \"count\": 2}}",
                "test/recipes/templated.json", "{\"type\": \"legendaryforging:templated_forging\", \"template\": \"test:blade\", \"hits\": 5, \"depletes_template\": false, \"input\": {\"item\": \"minecraft:diamond\"}, \"output\": {\"item\": \"minecraft:stick\"}}",
                "test/recipes/unknown.json", "{\"type\": \"test:no_such_type\"}"));
        var plain = Launcher.RECIPES.method_30027(LFRecipes.FORGING_TYPE).stream().filter(r -> r.method_8114().equals(test("plain"))).findFirst().orElseThrow();
        // With hits and depletes_template omitted, the plain recipe gets 30 hits and depletes.
        assertEquals(30, plain.getHits());
        assertTrue(plain.depletesTemplate());
        // The output count 2 from the file is kept.
        assertEquals(2, plain.getOutput().method_7947());
        // The unknown-type file sits in the same reload, yet both known recipes still load.
        var templated = Launcher.RECIPES.method_30027(LFRecipes.TEMPLATED_FORGING_TYPE);
        assertEquals(5, templated.get(0).getHits());
        // depletes_template false overrides the default.
        assertFalse(templated.get(0).depletesTemplate());
    }
}
