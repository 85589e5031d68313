/*
 * Exercises the reforge rolling paths against a started test game. Crafting, item frames, mob
 * spawning, merchant quick-move and loot must each stamp a Tier into the stack's LF_NBT_KEY
 * compound on the server world, and must not do so on a client world. Small static helpers drive
 * one path each and return the resulting stack, and tier reads the Tier back. The file also checks
 * reforge names, attribute modifiers and reloading of reforge data. Tests that reload data or swap
 * config or language state restore it in finally blocks, so later tests see the default data
 * again.
 */
package dev.galtevo.legendaryforging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multimap;

import dev.galtevo.legendaryforging.config.MainConfig;
import dev.galtevo.legendaryforging.content.LFItems;
import dev.galtevo.legendaryforging.foundation.reforge.ToolReforge;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1277;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1547;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1533;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1728;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_2477;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5151;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_8567;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ReforgeTest {
    /**
     * WORLD is the launcher's world, shared by every test and used wherever a roll is expected.
     */
    private static final class_3218 WORLD = Launcher.WORLD;
    /**
     * CLIENT is constructed with true and overrides method_8433 to return null;
     * clientWorldsNeverRoll expects no path run on it to add a Tier.
     */
    private static final class_1937 CLIENT = new class_1937(true) {
        @Override
        public class_1863 method_8433() {
            return null;
        }
    };
    /**
     * This is the tier every default rolling path in these tests is expected to give an iron
     * forged sword.
     */
    private static final String MASTERWORK = "legendaryforging:masterwork";

    @BeforeAll
    static void start() {
        TestGame.start();
    }

    private static class_1799 sword(int count) {
        return new class_1799(LFItems.FORGED_SWORDS.get(new class_2960("iron")), count);
    }

    /**
     * Returns null when the stack has no compound under LF_NBT_KEY, so assertNull on this covers
     * an unrolled stack.
     */
    private static String tier(class_1799 stack) {
        class_2487 nbt = stack.method_7941(LegendaryForging.LF_NBT_KEY);
        return nbt == null ? null : nbt.method_10558("Tier");
    }

    /**
     * method_7982 runs on the stack itself with a null player and count 1, so the roll is observed
     * on the same instance that is returned.
     */
    private static class_1799 craft(class_1799 stack, class_1937 world) {
        stack.method_7982(world, null, 1);
        return stack;
    }

    /**
     * Returns the frame's own held stack from method_6940 rather than the argument, because the
     * tier is checked on what the frame holds.
     */
    private static class_1799 frame(class_1799 stack, class_1937 world, boolean update) {
        class_1533 frame = class_1299.field_6043.method_5883(world);
        frame.method_6933(stack, update);
        return frame.method_6940();
    }

    private static class_1799 mob() {
        class_1642 zombie = class_1299.field_6051.method_5883(WORLD);
        // The sword is equipped before method_5943 so the spawn path sees it, then read back from
        // the same slot.
        zombie.method_5673(class_1304.field_6173, sword(1));
        zombie.method_5943(WORLD, null, null, null, null);
        return zombie.method_6118(class_1304.field_6173);
    }

    private static class_1799 merchant(class_1657 player) {
        // The sword goes into slot 2 of a three-slot inventory and is quick-moved from slot 2; the
        // test then reads player inventory slot 8 as the moved output.
        class_1277 wares = new class_1277(3);
        wares.method_5447(2, sword(1));
        new class_1728(0, player.method_31548(), wares).method_7601(player, 2);
        return player.method_31548().method_5438(8);
    }

    private static List<class_1799> loot(class_1799 stack) {
        List<class_1799> out = new ArrayList<>();
        // Every stack the method_332 consumer emits is collected, so a split stack shows up as
        // several entries.
        class_52.method_332(WORLD, out::add).accept(stack);
        return out;
    }

    private static class_1799 chest() {
        class_1277 chest = new class_1277(1);
        // Builds a one-pool table whose single entry is the forged sword's item, fills a one-slot
        // inventory with seed 1L and returns slot 0.
        new class_52.class_53().method_336(class_55.method_347().method_351(class_77.method_411(sword(1).method_7909())))
                .method_338().method_329(chest, new class_8567(WORLD, Map.of()), 1L);
        return chest.method_5438(0);
    }

    /**
     * Writes Tier, Prefix and Suffix directly with no roll, giving the name and attribute tests
     * fixed ids.
     */
    private static class_1799 reforged(String tier) {
        class_1799 stack = sword(1);
        LegendaryForging.set(stack, "Tier", tier);
        LegendaryForging.set(stack, "Prefix", "legendaryforging:sharp");
        LegendaryForging.set(stack, "Suffix", "legendaryforging:of_haste");
        return stack;
    }

    /**
     * Builds reforge JSON with a tier modifier keyed "k", tag test:sticks, the mainhand slot and
     * one rarity; rest is spliced in before the closing brace, so a non-empty rest must start with
     * a comma. For example, reforge("test:crafted", "") yields rarities ["test:crafted"] and no
     * attributes.
     */
    private static String reforge(String rarity, String rest) {
        return "{\"modifier\": {\"type\": \"legendaryforging:tier\", \"key\": \"k\"}, \"tags\": [\"test:sticks\"], \"slots\": [\"mainhand\"], \"rarities\": [\"" + rarity + "\"]" + rest + "}";
    }

    /**
     * Swaps in a new ProviderSection, lets flag switch one provider off and asserts the path gives
     * no tier; the saved section is restored in finally even if the assertion fails, so no flag
     * leaks into other tests.
     */
    private static void off(Consumer<MainConfig.ProviderSection> flag, Supplier<class_1799> path) {
        MainConfig.ProviderSection saved = LegendaryForging.MAIN.PROVIDERS;
        LegendaryForging.MAIN.PROVIDERS = new MainConfig.ProviderSection();
        flag.accept(LegendaryForging.MAIN.PROVIDERS);
        try {
            assertNull(tier(path.get()));
        } finally {
            LegendaryForging.MAIN.PROVIDERS = saved;
        }
    }

    private static boolean loaded(String id) {
        return LegendaryForging.TOOL_REFORGES.containsKey(new class_2960(id));
    }

    private static double value(Multimap<class_1320, class_1322> map, class_1320 attribute, String reforge) {
        // Picks the first modifier on the attribute whose method_6185 is "legendaryforging:" plus
        // the reforge name; orElseThrow fails the test when it is absent.
        return map.get(attribute).stream().filter(m -> m.method_6185().equals("legendaryforging:" + reforge)).findFirst().orElseThrow().method_6186();
    }

    @Test
    void craftingRollsATier() {
        assertEquals(MASTERWORK, tier(craft(sword(1), WORLD)));
    }

    @Test
    void itemFrameRollsTheHeldCopyOnlyWithoutUpdate() {
        assertEquals(MASTERWORK, tier(frame(sword(1), WORLD, false)));
        // With update true the frame's stack is expected to stay unrolled.
        assertNull(tier(frame(sword(1), WORLD, true)));
    }

    @Test
    void mobSpawnRollsTheEquippedSwordAndTheBowASkeletonEquipsAfterTheBaseSetUp() {
        assertEquals(MASTERWORK, tier(mob()));
        // Adding minecraft:bow to forged_tools makes the skeleton's bow eligible; the finally
        // reload with an empty map drops the tag again.
        TestGame.reload(Map.of("legendaryforging/tags/items/forged_tools.json", "{\"values\": [\"minecraft:bow\"]}"));
        try {
            class_1547 skeleton = new class_1547(new class_1299<class_1547>((type, world) -> null), WORLD) { };
            skeleton.method_5943(WORLD, null, null, null, null);
            assertEquals(MASTERWORK, tier(skeleton.method_6118(class_1304.field_6173)));
        } finally {
            TestGame.reload(Map.of());
        }
    }

    @Test
    void oneReforgeInTwoSlotsGivesEachSlotItsOwnModifier() {
        // The replace widens slots to mainhand and offhand, and the assertion expects each slot's
        // first modifier to differ in method_6189.
        TestGame.reload(Map.of("test/reforge/paired.json", reforge("legendaryforging:common", ", \"attributes\": [{\"type\": \"minecraft:generic.armor\", \"value\": 1, \"operation\": \"addition\"}]").replace("\"mainhand\"", "\"mainhand\", \"offhand\"")));
        try {
            class_1799 stick = new class_1799(class_1802.field_8600);
            LegendaryForging.set(stick, "Tier", "test:paired");
            assertNotEquals(stick.method_7926(class_1304.field_6173).values().iterator().next().method_6189(), stick.method_7926(class_1304.field_6171).values().iterator().next().method_6189());
        } finally {
            TestGame.reload(Map.of());
        }
    }

    @Test
    void merchantQuickMoveRollsTheOutput() {
        assertEquals(MASTERWORK, tier(merchant(new class_3222(WORLD))));
    }

    @Test
    void lootRollsEveryStackOfTheSplitPathAndTheChestsStack() {
        // sword(2) is expected to come back as two stacks, each rolled separately.
        assertEquals(List.of(MASTERWORK, MASTERWORK), loot(sword(2)).stream().map(ReforgeTest::tier).toList());
        assertEquals(MASTERWORK, tier(chest()));
    }

    @Test
    void eachProviderFlagStopsItsProvider() {
        // Each call turns off a single flag; lootProvider is checked twice because it must stop
        // both the split path and the chest table.
        off(p -> p.itemFrameProvider = false, () -> frame(sword(1), WORLD, false));
        off(p -> p.mobSpawnProvider = false, ReforgeTest::mob);
        off(p -> p.merchantProvider = false, () -> merchant(new class_3222(WORLD)));
        off(p -> p.lootProvider = false, () -> loot(sword(1)).get(0));
        off(p -> p.lootProvider = false, ReforgeTest::chest);
    }

    @Test
    void clientWorldsNeverRoll() {
        assertNull(tier(craft(sword(1), CLIENT)));
        assertNull(tier(frame(sword(1), CLIENT, false)));
        // An anonymous class_1657 is needed so the merchant path runs with a player built on
        // CLIENT.
        assertNull(tier(merchant(new class_1657(CLIENT) { })));
    }

    @Test
    void aStackWithReforgeNbtIsLeftAlone() {
        class_1799 stack = sword(1);
        LegendaryForging.set(stack, "Prefix", "legendaryforging:sharp");
        // The compound is copied before crafting; because the stack already has a Prefix, crafting
        // must leave it equal to this copy.
        class_2487 before = stack.method_7941(LegendaryForging.LF_NBT_KEY).method_10553();
        assertEquals(before, craft(stack, WORLD).method_7941(LegendaryForging.LF_NBT_KEY));
    }

    @Test
    void anEntryNeedsTheItemInItsTagAndARarityTheProviderOffers() {
        // One rarity is offered only by crafting and one only by loot, each with its own reforge
        // for items tagged test:sticks.
        TestGame.reload(Map.of(
                "test/tags/items/sticks.json", "{\"values\": [\"minecraft:stick\"]}",
                "test/reforge_rarity/crafted.json", "{\"providers\": [\"minecraft:crafting\"]}",
                "test/reforge_rarity/looted.json", "{\"providers\": [\"minecraft:loot\"]}",
                "test/reforge/sturdy.json", reforge("test:crafted", ""),
                "test/reforge/light.json", reforge("test:looted", "")));
        try {
            // A crafted stick gets sturdy and a looted stick gets light; a framed stick gets
            // nothing because no rarity offers that provider, and field_8477 gets nothing because
            // it is outside the tag.
            assertEquals("test:sturdy", tier(craft(new class_1799(class_1802.field_8600), WORLD)));
            assertEquals("test:light", tier(loot(new class_1799(class_1802.field_8600)).get(0)));
            assertNull(tier(frame(new class_1799(class_1802.field_8600), WORLD, false)));
            assertNull(tier(craft(new class_1799(class_1802.field_8477), WORLD)));
        } finally {
            TestGame.reload(Map.of());
        }
    }

    @Test
    void theNameReadsTierPrefixNameSuffixLeavingOutUnknownIds() {
        assertEquals("Masterwork Sharp Forged Iron Sword of Haste", reforged(MASTERWORK).method_7964().getString());
        // test:none is not a loaded tier, so it is left out of the name instead of showing as raw
        // text.
        assertEquals("Sharp Forged Iron Sword of Haste", reforged("test:none").method_7964().getString());
    }

    @Test
    void reforgeAttributesAddToTheItemsOwnInAcceptedSlotsAndArmorOnlyInItsOwn() {
        class_1799 stack = reforged(MASTERWORK);
        Multimap<class_1320, class_1322> own = stack.method_7909().method_7844(class_1304.field_6173);
        Multimap<class_1320, class_1322> main = stack.method_7926(class_1304.field_6173);
        // The three extra entries are the masterwork tier, the sharp prefix and the of_haste
        // suffix, worth 1.0 and 2.0 on field_23721 and 0.2 on field_23723.
        assertEquals(own.size() + 3, main.size());
        assertTrue(main.entries().containsAll(own.entries()));
        assertEquals(List.of(1.0, 2.0, 0.2), List.of(value(main, class_5134.field_23721, "masterwork"), value(main, class_5134.field_23721, "sharp"), value(main, class_5134.field_23723, "of_haste")));
        // The sword's reforge lists only mainhand, so field_6171 gets no modifiers.
        assertTrue(stack.method_7926(class_1304.field_6171).isEmpty());

        class_1799 helmet = new class_1799(new Helmet());
        LegendaryForging.set(helmet, "Tier", MASTERWORK);
        assertTrue(helmet.method_7926(class_1304.field_6173).isEmpty());
        // A helmet gets no modifiers in mainhand, masterwork does not accept field_6169, and a
        // ToolReforge listing field_6169 does accept it.
        assertFalse(LegendaryForging.TOOL_REFORGES.get(new class_2960(MASTERWORK)).inRightSlot(helmet, class_1304.field_6169));
        assertTrue(new ToolReforge(null, null, List.of(class_1304.field_6169), List.of()).inRightSlot(helmet, class_1304.field_6169));
    }

    @Test
    void modifiersWithTheReforgeUuidsShowAsBaseDamageAndSpeed() {
        class_1799 stack = new class_1799(class_1802.field_8600);
        stack.method_7916(class_5134.field_23721, new class_1322(class_1792.field_8006, "d", 3, class_1322.class_1323.field_6328), class_1304.field_6173);
        // The test expects the tooltip to add a base of 1 to the damage modifier (3 gives 4) and 4
        // to the speed one (-2 gives 2); the swapped language renders that line as just the
        // number.
        stack.method_7916(class_5134.field_23723, new class_1322(class_1792.field_8001, "s", -2, class_1322.class_1323.field_6328), class_1304.field_6173);
        class_2477 language = class_2477.method_10517();
        class_2477.method_29427(class_2477.create(Map.of("attribute.modifier.equals.0", "%s")));
        try {
            List<String> lines = stack.method_7950(new class_3222(WORLD), class_1836.field_41070).stream().map(class_2561::getString).toList();
            assertTrue(lines.containsAll(List.of(" 4", " 2")));
        } finally {
            class_2477.method_29427(language);
        }
    }

    @Test
    void reforgeFilesMissingRequiredKeysFailUnknownAttributesWarnAndAReloadReplacesThem() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // stderr is captured only during the reload so the unknown-attribute warning can be
        // checked, and it is restored before any assertion.
        System.setErr(new PrintStream(log, true));
        try {
            TestGame.reload(Map.of(
                    "test/reforge_rarity/bare.json", "{}",
                    "test/reforge_rarity/kept.json", "{\"providers\": []}",
                    "test/reforge/no_slots.json", reforge("test:kept", "").replace("slots", "x"),
                    "test/reforge/odd.json", reforge("test:kept", ", \"attributes\": [{\"type\": \"test:nope\"}]")));
        } finally {
            System.setErr(err);
        }
        // A rarity file of {} is not registered, a reforge without slots fails to load, and one
        // with an unknown attribute still loads with a warning.
        assertNull(LegendaryForging.RARITIES.get(new class_2960("test:bare")));
        assertEquals(List.of(false, true), List.of(loaded("test:no_slots"), loaded("test:odd")));
        assertTrue(log.toString().contains("Attribute test:nope is not a usable attribute in modifier test:odd."));
        // An empty reload must remove all test data and bring the default masterwork reforge back.
        TestGame.reload(Map.of());
        assertNull(LegendaryForging.RARITIES.get(new class_2960("test:kept")));
        assertEquals(List.of(false, true), List.of(loaded("test:odd"), loaded(MASTERWORK)));
    }

    /**
     * Reports field_6169 from method_7685, so it stands in as an item that belongs in that slot.
     */
    private static class Helmet extends class_1792 implements class_5151 {
        Helmet() {
            super(new class_1792.class_1793());
        }

        @Override
        public class_1304 method_7685() {
            return class_1304.field_6169;
        }
    }
}
