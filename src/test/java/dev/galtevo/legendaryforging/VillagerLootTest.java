/*
 * Checks the mod's tool forger trades, its forge-token loot and its item group against the game
 * that TestGame starts once per JVM. offers() and drops() build fresh entities and ask the game
 * for trades or loot, while lootWith() builds a separate loot manager under temporary config
 * values. The tests share global state: the config in LegendaryForging.MAIN and the map in
 * class_3853.field_17067. Each place that changes them puts the old values back in a finally
 * block.
 */
package dev.galtevo.legendaryforging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.galtevo.legendaryforging.config.MainConfig;
import dev.galtevo.legendaryforging.content.LFBlocks;
import dev.galtevo.legendaryforging.content.LFItems;
import dev.galtevo.legendaryforging.content.LFVillagers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_169;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1914;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3853;
import net.minecraft.class_60;
import net.minecraft.class_7923;
import net.minecraft.class_8567;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VillagerLootTest {
    @BeforeAll
    static void start() {
        // TestGame.start() has an empty body; calling it only forces TestGame's static
        // initializer, which deletes the run directory and launches the game once for the whole
        // JVM.
        TestGame.start();
        // Only the shipped tool parts: axe_head (level 1), pickaxe_head (2), claymore_blade (3).
        TestGame.reload(Map.of());
    }

    /**
     * Makes a new villager on every call, so nothing carries over between levels; the job site and
     * the level are both set before method_8264 is asked for the offers.
     */
    private static List<class_1914> offers(int level) {
        class_1646 villager = class_1299.field_6077.method_5883(Launcher.WORLD);
        villager.takeJobSite(LFBlocks.FORGING_TABLE.method_9564());
        villager.level = level;
        return villager.method_8264();
    }

    @Test
    void theForgingTableMakesAToolForgerWhoSellsATemplateOfTheLevelsPartAtEveryLevel() {
        // Each state listed for the forging table goes to its own new villager, so every variant,
        // not just the default one, must be taken as a job site and give TOOL_FORGER; the state's
        // text names the failing variant.
        for (var state : LFBlocks.FORGING_TABLE.method_9595().method_11662()) {
            class_1646 villager = class_1299.field_6077.method_5883(Launcher.WORLD);
            assertTrue(villager.takeJobSite(state), state.toString());
            assertSame(LFVillagers.TOOL_FORGER, villager.profession);
        }
        // Indexed by level - 1: levels 1 and 2 expect axe_head, 3 and 4 expect pickaxe_head, and 5
        // expects claymore_blade; for example, level 3 reads parts[2] = "pickaxe_head".
        String[] parts = {"axe_head", "axe_head", "pickaxe_head", "pickaxe_head", "claymore_blade"};
        for (int level = 1; level <= 5; level++) {
            // Every pool size is 1 by default, so each level offers its one trade.
            List<class_1914> offers = offers(level);
            assertEquals(1, offers.size(), "level " + level);
            class_1799 price = offers.get(0).method_8246();
            class_1799 sold = offers.get(0).method_8250();
            // The price is 15 tokens at levels 1 to 4 and 20 at level 5; item and count are
            // compared as one list, so a failure shows both.
            assertEquals(List.of(LFItems.FORGE_TOKEN, level == 5 ? 20 : 15), List.of(price.method_7909(), price.method_7947()));
            assertEquals(List.of(LFItems.FORGING_TEMPLATE, 1), List.of(sold.method_7909(), sold.method_7947()));
            // The part id is the string stored under "template" on the sold stack and must carry
            // the legendaryforging namespace.
            assertEquals("legendaryforging:" + parts[level - 1], sold.method_7969().method_10558("template"), "level " + level);
        }
    }

    @Test
    void poolSizesDecideHowManyFactoriesEachLevelGets() {
        // init() reads the pool sizes once, when the game starts. To show what a size gives, the tool
        // forger's factories are rebuilt the way the start built them (from an empty entry) with other
        // sizes; then the entry built at start and the sizes are put back.
        MainConfig.VillagerSection sizes = LegendaryForging.MAIN.FORGE_MASTER;
        int level1 = sizes.level1PoolSize;
        int level3 = sizes.level3PoolSize;
        // Removing the entry gives init() the empty start it had at launch and also keeps the
        // original value to restore.
        var atStart = class_3853.field_17067.remove(LFVillagers.TOOL_FORGER);
        try {
            sizes.level1PoolSize = 0;
            sizes.level3PoolSize = 3;
            // With sizes 0 and 3, the level-1 array must be empty and the level-3 array must hold
            // three factories; an empty level also makes offers(1) empty.
            LFVillagers.init();
            assertEquals(0, class_3853.field_17067.get(LFVillagers.TOOL_FORGER).get(1).length);
            assertTrue(offers(1).isEmpty());
            assertEquals(3, class_3853.field_17067.get(LFVillagers.TOOL_FORGER).get(3).length);
        } finally {
            sizes.level1PoolSize = level1;
            sizes.level3PoolSize = level3;
            class_3853.field_17067.put(LFVillagers.TOOL_FORGER, atStart);
        }
    }

    private static List<class_1799> drops(class_60 loot, String table, class_1299<?> victim, class_1297 killer) {
        // Map.of is copied into a HashMap because the player entry below may still have to be
        // added; the victim is a new entity of the given type.
        Map<class_169<?>, Object> parameters = new HashMap<>(Map.of(class_181.field_1226, victim.method_5883(Launcher.WORLD), class_181.field_1230, killer));
        // Only a killer that is a class_1657 is also stored under class_181.field_1233; any other
        // killer leaves that entry out.
        if (killer instanceof class_1657 player) {
            parameters.put(class_181.field_1233, player);
        }
        List<class_1799> drops = new ArrayList<>();
        // The table is fetched by id from the given manager, and each generated stack is added to
        // drops in the order it is produced.
        loot.method_367(new class_2960(table)).generateLoot(new class_8567(Launcher.WORLD, parameters), drops::add);
        return drops;
    }

    // The MODIFY listener reads the loot config when a table is built, so each setting gets a new loot manager.
    private static class_60 lootWith(float chance) {
        MainConfig.LootSection config = LegendaryForging.MAIN.LOOT;
        // Saves the three loot settings so the shared config ends up as it was, even if building
        // the tables throws.
        float[] saved = {config.forgeTokenDropChance, config.forgeTokenMinDrop, config.forgeTokenMaxDrop};
        config.forgeTokenDropChance = chance;
        // A fixed min of 3 and max of 5 give the range that the zombie test checks.
        config.forgeTokenMinDrop = 3;
        config.forgeTokenMaxDrop = 5;
        try {
            class_60 loot = new class_60(null);
            // Each table is requested inside the try, so it is built while the test values are in
            // force and stays built after they are restored.
            for (String table : List.of("entities/zombie", "entities/villager", "chests/simple_dungeon")) {
                loot.method_367(new class_2960(table));
            }
            return loot;
        } finally {
            config.forgeTokenDropChance = saved[0];
            config.forgeTokenMinDrop = saved[1];
            config.forgeTokenMaxDrop = saved[2];
        }
    }

    @Test
    void aPlayerKillOfATaggedMobDropsTokensInTheConfiguredRange() {
        // Chance 1 makes the drop certain, so exactly one stack of forge tokens holding 3 to 5
        // items is expected.
        List<class_1799> drops = drops(lootWith(1), "entities/zombie", class_1299.field_6051, new class_3222(Launcher.WORLD));
        assertEquals(1, drops.size());
        assertSame(LFItems.FORGE_TOKEN, drops.get(0).method_7909());
        int count = drops.get(0).method_7947();
        assertTrue(count >= 3 && count <= 5, "count " + count);
    }

    @Test
    void noTokensForAnUntaggedMobANonPlayerKillAnotherTableOrAFailedChance() {
        // One manager with chance 1 serves the first three cases, so an empty result there comes
        // from the mob, the killer or the table rather than from chance; the last case builds its
        // own manager with chance 0.
        class_60 sure = lootWith(1);
        class_3222 player = new class_3222(Launcher.WORLD);
        assertEquals(List.of(), drops(sure, "entities/villager", class_1299.field_6077, player));
        assertEquals(List.of(), drops(sure, "entities/zombie", class_1299.field_6051, class_1299.field_6051.method_5883(Launcher.WORLD)));
        assertEquals(List.of(), drops(sure, "chests/simple_dungeon", class_1299.field_6051, player));
        assertEquals(List.of(), drops(lootWith(0), "entities/zombie", class_1299.field_6051, player));
    }

    @Test
    void theItemGroupShowsTheTableAndListsTheCreativeItemsWithoutForgedTools() {
        // The group is looked up in the registry by LF_GROUP's id, so the check covers what was
        // registered.
        class_1761 group = class_7923.field_44687.method_10223(LegendaryForging.LF_GROUP.method_29177());
        assertSame(LFBlocks.FORGING_TABLE.method_8389(), group.method_7747().method_7909());
        // Both sides are copied into lists, so equals compares them element by element and in
        // order.
        List<class_1799> entries = List.copyOf(group.method_45414());
        assertEquals(List.copyOf(LFItems.CREATIVE_TAB_ITEMS), entries);
        List<Object> forged = new ArrayList<>();
        // Items from the elements() of all three forged tool collections are gathered; no entry in
        // the group may hold any of them.
        for (var tools : List.of(LFItems.FORGED_SWORDS, LFItems.FORGED_AXES, LFItems.FORGED_PICKAXES)) {
            forged.addAll(Collections.list(tools.elements()));
        }
        assertFalse(entries.stream().anyMatch(stack -> forged.contains(stack.method_7909())));
    }
}
