/*
 * Server-side tests of the forging loop. A table is placed from its item and materials go into its
 * slots. Each iron hammer strike on either half adds progress until the recipe's total is reached;
 * then the output appears and inputs are consumed. Also covered are screen opening on both halves,
 * slot filters and quick move, recipe serializer round trips, block entity NBT, item names, hammer
 * wear and modifiers, and small helpers. Each placement moves four blocks along x through nextX,
 * so tables from different tests never share cells in the shared world.
 */
package dev.galtevo.legendaryforging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import dev.galtevo.legendaryforging.content.LFBlocks;
import dev.galtevo.legendaryforging.content.LFItems;
import dev.galtevo.legendaryforging.content.block.ForgingTableBlock;
import dev.galtevo.legendaryforging.content.block.entity.ForgingTableBlockEntity;
import dev.galtevo.legendaryforging.content.recipe.OffhandedForgingRecipe;
import dev.galtevo.legendaryforging.content.recipe.TemplatedForgingRecipe;
import dev.galtevo.legendaryforging.inventory.TagRestrictedSlot;
import dev.galtevo.legendaryforging.screen.ForgingTableScreen;
import dev.galtevo.legendaryforging.screen.handler.ForgingTableScreenHandler;
import dev.galtevo.legendaryforging.util.VectorMath;

import java.util.List;
import java.util.Map;

import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_238;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_2742;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_5134;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_1299;
import net.minecraft.class_2246;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ForgingTest {
    /**
     * Advances by 4 before each placement, so every table gets its own x. Tables are never
     * removed, so the world fills along x.
     */
    private static int nextX;

    @BeforeAll
    static void start() {
        TestGame.start();
    }

    private static class_2960 lf(String path) {
        return new class_2960("legendaryforging", path);
    }

    private static class_3965 hit(class_2338 pos) {
        // A hit on the given position with its vector at the block's minimum corner; callers rely
        // only on the position.
        return new class_3965(new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260()), class_2350.field_11036, pos, false);
    }

    // Places a table facing north from its block item and returns the FOOT position; HEAD is north of it.
    private static class_2338 place() {
        // Pre-increment: the first placement uses x 4, the next x 8.
        class_2338 ground = new class_2338(nextX += 4, 64, 0);
        // Yaw 180 faces north, so HEAD is placed one block north (toward -z) of FOOT.
        Launcher.PLAYER.method_36456(180);
        class_1799 item = new class_1799(class_7923.field_41178.method_10223(lf("forging_table")));
        Launcher.PLAYER.method_6122(class_1268.field_5808, item);
        // Uses the block item on the ground as a click would, so the block's own placement check
        // and head-writing step both run.
        item.method_7909().method_7884(new class_1838(Launcher.PLAYER, class_1268.field_5808, hit(ground)));
        // The table stands on the cell above the clicked ground, which is FOOT.
        return ground.method_10084();
    }

    private static ForgingTableBlockEntity table(class_2338 foot) {
        // The entity lives only on HEAD, one step north of the FOOT that place() returns.
        return (ForgingTableBlockEntity) Launcher.WORLD.method_8321(foot.method_10093(class_2350.field_11043));
    }

    private static class_1269 strike(class_1799 hammer, class_1799 offhand, class_2338 pos) {
        Launcher.PLAYER.method_6122(class_1268.field_5808, hammer);
        Launcher.PLAYER.method_6122(class_1268.field_5810, offhand);
        // Both hands are set before the use, because the offhand stack serves as the template or
        // extra input. The result is returned so callers can check for a pass.
        return hammer.method_7909().method_7884(new class_1838(Launcher.PLAYER, class_1268.field_5808, hit(pos)));
    }

    private static class_1799 ironHammer() {
        return new class_1799(LFItems.FORGING_HAMMER.get(new class_2960("iron")));
    }

    private static class_1799 withNbt(class_1792 item, String... pairs) {
        class_1799 stack = new class_1799(item);
        for (int i = 0; i < pairs.length; i += 2) {
            stack.method_7948().method_10582(pairs[i], pairs[i + 1]);
        }
        return stack;
    }

    /**
     * Strikes a fresh iron hammer on pos the given number of times and returns the output stack.
     * For example, strikes 3 checks that the output count is unchanged after strikes 1 and 2, then
     * that the hammer took 3 damage.
     */
    private static class_1799 forge(ForgingTableBlockEntity table, class_2338 pos, class_1799 offhand, int strikes) {
        class_1799 hammer = ironHammer();
        // Counting from the current output size lets a second forge onto an existing stack still
        // be checked.
        int before = table.getOutput().method_7947();
        for (int i = 1; i < strikes; i++) {
            strike(hammer, offhand, pos);
            assertEquals(before, table.getOutput().method_7947(), "output after " + i + " strikes");
        }
        strike(hammer, offhand, pos);
        // Each strike costs one durability, including the finishing one.
        assertEquals(strikes, hammer.method_7919());
        return table.getOutput();
    }

    @Test
    void placingTheTablePutsFootHeadAndTheBlockEntityOnTheHead() {
        class_2338 foot = place();
        class_2680 footState = Launcher.WORLD.method_8320(foot);
        class_2680 headState = Launcher.WORLD.method_8320(foot.method_10093(class_2350.field_11043));
        assertSame(LFBlocks.FORGING_TABLE, footState.method_26204());
        // The clicked cell is FOOT and its northern neighbour is HEAD.
        assertEquals(List.of(class_2742.field_12557, class_2742.field_12560), List.of(footState.method_11654(ForgingTableBlock.PART), headState.method_11654(ForgingTableBlock.PART)));
        assertEquals(class_2350.field_11043, headState.method_11654(ForgingTableBlock.field_11177));
        // FOOT has no entity; all inventory state is at HEAD.
        assertNull(Launcher.WORLD.method_8321(foot));
        assertInstanceOf(ForgingTableBlockEntity.class, table(foot));
        assertEquals(class_2350.field_11043, table(foot).getFacing());
        // The client world also has the entity, so the placement reached the client.
        assertInstanceOf(ForgingTableBlockEntity.class, class_310.method_1551().field_1687.method_8321(foot.method_10093(class_2350.field_11043)));
    }

    @Test
    void usingEitherHalfOpensTheServerAndClientHandlersAndTheScreen() {
        class_2338 foot = place();
        // Both halves must open the same HEAD entity.
        for (class_2338 pos : List.of(foot, foot.method_10093(class_2350.field_11043))) {
            // Clears the client screen so the cast below can only find a screen this use opened.
            class_310.method_1551().field_1755 = null;
            class_2680 state = Launcher.WORLD.method_8320(pos);
            state.method_26204().method_9534(state, Launcher.WORLD, pos, Launcher.PLAYER, class_1268.field_5808, hit(pos));
            assertInstanceOf(ForgingTableScreenHandler.class, Launcher.PLAYER.field_7512);
            ForgingTableScreenHandler client = (ForgingTableScreenHandler) class_310.method_1551().field_1724.field_7512;
            // The client handler's first slot is backed by the client-world table, not the server
            // one.
            assertSame(class_310.method_1551().field_1687.method_8321(foot.method_10093(class_2350.field_11043)), client.field_7761.get(0).field_7871);
            assertSame(client, ((ForgingTableScreen) class_310.method_1551().field_1755).method_17577());
        }
    }

    @Test
    void slotRulesAndQuickMoveAndTheClientTableFollows() {
        class_2338 head = place().method_10093(class_2350.field_11043);
        // A server handler built directly on the HEAD entity, without opening a screen.
        ForgingTableScreenHandler handler = new ForgingTableScreenHandler(1, Launcher.PLAYER.method_31548(), Launcher.WORLD.method_8321(head));
        // Slot 0, the handle slot, takes a stick but not an iron ingot; slot 2, the output, takes
        // neither.
        assertTrue(handler.field_7761.get(0).method_7680(new class_1799(class_1802.field_8600)));
        assertFalse(handler.field_7761.get(0).method_7680(new class_1799(class_1802.field_8620)));
        assertFalse(handler.field_7761.get(2).method_7680(new class_1799(class_1802.field_8600)));
        // Slot 3 is the first player slot after the three table slots; five iron are put there
        // directly.
        handler.field_7761.get(3).method_48931(new class_1799(class_1802.field_8620, 5));
        // Quick move sends the iron to slot 1, the material slot, since slot 0 rejects it.
        handler.method_7601(Launcher.PLAYER, 3);
        assertEquals(5, handler.field_7761.get(1).method_7677().method_7947());
        // The client-world table already shows the same 5.
        assertEquals(5, ((ForgingTableBlockEntity) class_310.method_1551().field_1687.method_8321(head)).method_5438(1).method_7947());
        // Quick moving from slot 1 returns the iron to the player inventory, landing in slot 38.
        handler.method_7601(Launcher.PLAYER, 1);
        assertTrue(handler.field_7761.get(1).method_7677().method_7960());
        assertTrue(((ForgingTableBlockEntity) class_310.method_1551().field_1687.method_8321(head)).method_5438(1).method_7960());
        assertEquals(5, handler.field_7761.get(38).method_7677().method_7947());
        // Empties slot 38 so the shared player doesn't carry the iron into other tests.
        handler.field_7761.get(38).method_48931(class_1799.field_8037);
    }

    @Test
    void templateAndMaterialForgeAToolPartOnEitherHalf() {
        class_2338 foot = place();
        ForgingTableBlockEntity table = table(foot);
        // Two iron, so one remains after the forge consumes one.
        table.method_5447(ForgingTableBlockEntity.MATERIAL_SLOT, new class_1799(class_1802.field_8620, 2));
        class_1799 template = withNbt(LFItems.FORGING_TEMPLATE, "template", "legendaryforging:axe_head");
        // axe_head: 8 hits + (8 / 2) / malleability 4 = 9 progress, three strikes of the iron hammer's 3
        class_1799 part = forge(table, foot, template, 3);
        // The output is a tool part whose NBT names the template's part and the material's id.
        assertSame(LFItems.TOOL_PART, part.method_7909());
        assertEquals("legendaryforging:axe_head", part.method_7969().method_10558("part"));
        assertEquals("minecraft:iron", part.method_7969().method_10558("material"));
        // One ingot is consumed; the template keeps its count of 1.
        assertEquals(1, table.method_5438(ForgingTableBlockEntity.MATERIAL_SLOT).method_7947());
        assertEquals(1, template.method_7947());
        // The iron hammer is on cooldown after finishing.
        assertTrue(Launcher.PLAYER.method_7357().method_7904(LFItems.FORGING_HAMMER.get(new class_2960("iron"))));
        // A finished part or tool waits while the output still holds the earlier part.
        table.method_5447(ForgingTableBlockEntity.HANDLE_SLOT, new class_1799(class_1802.field_8600));
        for (class_1799 material : List.of(new class_1799(class_1802.field_8620), withNbt(LFItems.TOOL_PART, "part", "legendaryforging:axe_head", "material", "minecraft:iron"))) {
            table.method_5447(ForgingTableBlockEntity.MATERIAL_SLOT, material);
            for (int i = 0; i < 3; i++) {
                // Three strikes would finish either forge, yet the output stays the very same
                // stack.
                strike(ironHammer(), template, foot);
            }
            assertSame(part, table.getOutput());
            // The blocked forge consumes no material.
            assertEquals(1, table.method_5438(ForgingTableBlockEntity.MATERIAL_SLOT).method_7947());
        }
    }

    @Test
    void handleAndToolPartForgeEachToolType() {
        // claymore 12 + (12 / 3) / 4 = 13 -> 5 strikes; axe 9 + 0 -> 3; pickaxe 10 + 0 -> 4
        Map<String, Integer> strikes = Map.of("claymore_blade", 5, "axe_head", 3, "pickaxe_head", 4);
        Map<String, class_1792> tools = Map.of("claymore_blade", LFItems.FORGED_SWORDS.get(new class_2960("iron")), "axe_head", LFItems.FORGED_AXES.get(new class_2960("iron")), "pickaxe_head", LFItems.FORGED_PICKAXES.get(new class_2960("iron")));
        // Each part gets a fresh table, so one forge's output can't block the next.
        for (String part : strikes.keySet()) {
            class_2338 foot = place();
            ForgingTableBlockEntity table = table(foot);
            table.method_5447(ForgingTableBlockEntity.HANDLE_SLOT, new class_1799(class_1802.field_8600));
            table.method_5447(ForgingTableBlockEntity.MATERIAL_SLOT, withNbt(LFItems.TOOL_PART, "part", "legendaryforging:" + part, "material", "minecraft:iron"));
            // No offhand template: the handle plus the tool part alone make the tool.
            class_1799 tool = forge(table, foot, class_1799.field_8037, strikes.get(part));
            assertSame(tools.get(part), tool.method_7909());
            // The stick handle is recorded as legendaryforging:stick.
            assertEquals("legendaryforging:stick", tool.method_7969().method_10558("handle"));
            // Both the handle and the part are consumed.
            assertTrue(table.method_5438(ForgingTableBlockEntity.HANDLE_SLOT).method_7960() && table.method_5438(ForgingTableBlockEntity.MATERIAL_SLOT).method_7960());
        }
    }

    @Test
    void forgedClaymoreCarriesItsNbtAndFormulaAttributes() {
        class_2338 foot = place();
        ForgingTableBlockEntity table = table(foot);
        // A reinforced rod handle with a diamond blade.
        table.method_5447(ForgingTableBlockEntity.HANDLE_SLOT, new class_1799(LFItems.REINFORCED_ROD));
        table.method_5447(ForgingTableBlockEntity.MATERIAL_SLOT, withNbt(LFItems.TOOL_PART, "part", "legendaryforging:claymore_blade", "material", "minecraft:diamond"));
        // diamond malleability 1: 12 + 4 = 16 progress
        class_1799 claymore = forge(table, foot, class_1799.field_8037, 6);
        // The sword's NBT names the claymore type and the diamond claymore id, and sets large.
        assertEquals("legendaryforging:claymore", claymore.method_7969().method_10558("type"));
        assertEquals("diamond_claymore", claymore.method_7969().method_10558("real_id"));
        assertTrue(claymore.method_7969().method_10577("large"));
        // Collects every main-hand attack damage amount; one of them must be 9.0.
        var damage = claymore.method_7926(class_1304.field_6173).get(class_5134.field_23721).stream().map(class_1322::method_6186).toList();
        assertTrue(damage.contains(9.0), damage.toString());
        // Attack speed carries a -3.0 modifier.
        assertTrue(claymore.method_7926(class_1304.field_6173).get(class_5134.field_23723).stream().anyMatch(m -> m.method_6186() == -3.0));
        // The off hand gets no attack damage.
        assertTrue(claymore.method_7926(class_1304.field_6171).get(class_5134.field_23721).isEmpty());
    }

    @Test
    void recipesForgeByStrengthAddUpAndDepleteTheTemplateOnlyWhenTheySay() {
        // Two templated recipes that differ only in depletes_template, each with 3 hits and a
        // stick input.
        TestGame.reload(Map.of(
                "test/recipes/keep.json", "{\"type\": \"legendaryforging:templated_forging\", \"template\": \"test:keep\", \"hits\": 3, \"depletes_template\": false, \"input\": {\"item\": \"minecraft:stick\"}, \"output\": {\"item\": \"minecraft:barrier\"}}",
                "test/recipes/use.json", "{\"type\": \"legendaryforging:templated_forging\", \"template\": \"test:use\", \"hits\": 3, \"input\": {\"item\": \"minecraft:stick\"}, \"output\": {\"item\": \"minecraft:barrier\"}}"));
        class_2338 foot = place();
        ForgingTableBlockEntity table = table(foot);
        // Two iron, one for each rod forge.
        table.method_5447(ForgingTableBlockEntity.MATERIAL_SLOT, new class_1799(class_1802.field_8620, 2));
        // reinforced_rod: 12 hits at strength 3 -> 4 strikes, and the second forge adds to the output
        forge(table, foot, class_1799.field_8037, 4);
        // This run starts with 1 rod already in the output.
        class_1799 rods = forge(table, foot, class_1799.field_8037, 4);
        assertEquals(2, rods.method_7947());
        assertSame(LFItems.REINFORCED_ROD, rods.method_7909());

        // Clears the rods so the barrier output isn't blocked by a different item.
        table.method_5447(ForgingTableBlockEntity.OUTPUT_SLOT, class_1799.field_8037);
        // Sticks are the input both test recipes expect.
        table.method_5447(ForgingTableBlockEntity.MATERIAL_SLOT, new class_1799(class_1802.field_8600, 2));
        class_1799 keep = withNbt(LFItems.FORGING_TEMPLATE, "template", "test:keep");
        // 3 hits at strength 3 finish in one strike; the offhand template selects test:keep over
        // test:use.
        assertSame(class_1802.field_8077, forge(table, foot, keep, 1).method_7909());
        // depletes_template false leaves the template at 1.
        assertEquals(1, keep.method_7947());
        class_1799 use = withNbt(LFItems.FORGING_TEMPLATE, "template", "test:use");
        forge(table, foot, use, 1);
        // With the key omitted, the recipe depletes and takes the template to 0.
        assertEquals(0, use.method_7947());

        table.method_5447(ForgingTableBlockEntity.OUTPUT_SLOT, class_1799.field_8037);
        table.method_5447(ForgingTableBlockEntity.MATERIAL_SLOT, new class_1799(class_1802.field_8620));
        // One strike on a single iron adds 3 toward the rod's 12, short of finishing.
        strike(ironHammer(), class_1799.field_8037, foot);
        assertEquals(3, table.getProgress());
        // Writes into the backing list directly, so the material changes under the stored
        // progress.
        table.getItems().set(ForgingTableBlockEntity.MATERIAL_SLOT, new class_1799(class_1802.field_8477));
        // A diamond with a stick offhand matches no recipe, so the strike passes.
        assertSame(class_1269.field_5811, strike(ironHammer(), new class_1799(class_1802.field_8600), foot));
        // Updating progress when nothing matches drops it to 0 instead of keeping 3.
        table.updateProgress(3, Launcher.WORLD, table.method_11016(), table.method_11010(), new class_1799(class_1802.field_8600));
        assertEquals(0, table.getProgress());
        // An empty reload so the test recipes don't reach later tests.
        TestGame.reload(Map.of());
    }

    @Test
    void aStrikeWithNothingToForgePassesAndCostsNothing() {
        class_1799 hammer = ironHammer();
        // An empty table gives a pass and costs no durability.
        assertSame(class_1269.field_5811, strike(hammer, class_1799.field_8037, place()));
        assertEquals(0, hammer.method_7919());
        // A position with no table passes as well, even with a stick offhand.
        assertSame(class_1269.field_5811, strike(hammer, new class_1799(class_1802.field_8600), new class_2338(0, 300, 0)));
    }

    @Test
    void serializersKeepEveryFieldThroughThePacket() {
        OffhandedForgingRecipe.Serializer offhanded = new OffhandedForgingRecipe.Serializer();
        // The offhand key gives a templated recipe with a stick as template; hits 7 and 3 barriers
        // out.
        OffhandedForgingRecipe recipe = offhanded.method_8121(lf("a"), JsonParser.parseString("{\"offhand\": {\"item\": \"minecraft:stick\"}, \"hits\": 7, \"depletes_template\": false, \"input\": {\"item\": \"minecraft:diamond\"}, \"output\": {\"item\": \"minecraft:barrier\", \"count\": 3}}").getAsJsonObject());
        class_2540 buf = new class_2540();
        offhanded.method_8124(buf, recipe);
        OffhandedForgingRecipe read = offhanded.method_8122(lf("a"), buf);
        // Every field survives writing to and reading from the buffer.
        assertEquals(List.of(7, true, false, 3), List.of(read.getHits(), read.isTemplated(), read.depletesTemplate(), read.getOutput().method_7947()));
        // After the round trip, the template still matches a stick and the input a diamond.
        assertTrue(read.getTemplate().method_8093(new class_1799(class_1802.field_8600)) && read.getInput().method_8093(new class_1799(class_1802.field_8477)));

        TemplatedForgingRecipe.Serializer templated = new TemplatedForgingRecipe.Serializer();
        // Hits and depletes_template are omitted.
        TemplatedForgingRecipe plain = templated.method_8121(lf("b"), JsonParser.parseString("{\"template\": \"test:blade\", \"input\": {\"item\": \"minecraft:diamond\"}, \"output\": {\"item\": \"minecraft:barrier\"}}").getAsJsonObject());
        // The defaults are 30 hits and depleting.
        assertEquals(List.of(30, true), List.of(plain.getHits(), plain.depletesTemplate()));
        buf = new class_2540();
        templated.method_8124(buf, plain);
        TemplatedForgingRecipe copy = templated.method_8122(lf("b"), buf);
        // Three slots: the template at 0 and the diamond input at 2.
        class_1277 inventory = new class_1277(3);
        inventory.method_5447(0, withNbt(LFItems.FORGING_TEMPLATE, "template", "test:blade"));
        inventory.method_5447(2, new class_1799(class_1802.field_8477));
        // The copy matches, so the template id survived the buffer.
        assertTrue(copy.method_8115(inventory, Launcher.WORLD));
        assertEquals(List.of(30, true, class_1802.field_8077), List.of(copy.getHits(), copy.depletesTemplate(), copy.getOutput().method_7909()));
        copy.method_8116(inventory, null).method_7934(1);
        // Shrinking the first result leaves the second at 1, so each call returns a separate
        // stack.
        assertEquals(1, copy.method_8116(inventory, null).method_7947());
    }

    @Test
    void tableNbtRoundTrip() {
        ForgingTableBlockEntity table = table(place());
        table.method_5447(ForgingTableBlockEntity.HANDLE_SLOT, new class_1799(class_1802.field_8600, 3));
        table.method_5447(ForgingTableBlockEntity.MATERIAL_SLOT, new class_1799(class_1802.field_8620));
        // Progress 3 with an empty offhand.
        table.updateProgress(3, Launcher.WORLD, table.method_11016(), table.method_11010(), class_1799.field_8037);
        ForgingTableBlockEntity copy = new ForgingTableBlockEntity(table.method_11016(), table.method_11010());
        // The copy is filled only from the table's written NBT.
        copy.method_11014(table.method_16887());
        // Progress 3, handle count 3 and material count 1 all survive.
        assertEquals(List.of(3, 3, 1), List.of(copy.getProgress(), copy.method_5438(0).method_7947(), copy.method_5438(1).method_7947()));
        // The written NBT also stores hits as 1 after that single progress update.
        assertEquals(1, copy.method_38244().method_10550("hits"));
    }

    @Test
    void forgedToolTemplateAndFallbackNames() {
        // With type NBT the name joins material and type: iron plus claymore gives Iron Claymore.
        assertEquals("Iron Claymore", withNbt(LFItems.FORGED_SWORDS.get(new class_2960("iron")), "material", "minecraft:iron", "type", "legendaryforging:claymore").method_7964().getString());
        // Gold becomes Golden, and the axe type reads Battle Axe.
        assertEquals("Golden Battle Axe", withNbt(LFItems.FORGED_AXES.get(new class_2960("gold")), "material", "minecraft:gold", "type", "legendaryforging:axe").method_7964().getString());
        // Without a type, the fallback Forged Iron Sword name is used.
        assertEquals("Forged Iron Sword", withNbt(LFItems.FORGED_SWORDS.get(new class_2960("iron")), "material", "minecraft:iron").method_7964().getString());
        // Template NBT names the part; without it, the plain name shows.
        assertEquals("Axe Head Forging Template", withNbt(LFItems.FORGING_TEMPLATE, "template", "legendaryforging:axe_head").method_7964().getString());
        assertEquals("Forging Template", new class_1799(LFItems.FORGING_TEMPLATE).method_7964().getString());
    }

    @Test
    void hammerWearsOnHitsAndMiningAndGivesMainHandModifiers() {
        class_1799 hammer = ironHammer();
        class_1642 zombie = class_1299.field_6051.method_5883(Launcher.WORLD);
        // Three uses: hitting a zombie, mining the table and mining air. Together they cost 3
        // durability.
        hammer.method_7909().method_7873(hammer, zombie, Launcher.PLAYER);
        class_2338 foot = place();
        hammer.method_7909().method_7879(hammer, Launcher.WORLD, Launcher.WORLD.method_8320(foot), foot, Launcher.PLAYER);
        hammer.method_7909().method_7879(hammer, Launcher.WORLD, class_2246.field_10124.method_9564(), foot, Launcher.PLAYER);
        assertEquals(3, hammer.method_7919());
        var modifiers = hammer.method_7909().method_7844(class_1304.field_6173);
        // The main hand gets attack damage 6.0 and speed -3.2; the off hand gets nothing.
        assertEquals(6.0, modifiers.get(class_5134.field_23721).iterator().next().method_6186());
        assertEquals(-3.2, modifiers.get(class_5134.field_23723).iterator().next().method_6186());
        assertTrue(hammer.method_7909().method_7844(class_1304.field_6171).isEmpty());
    }

    @Test
    void publicHelpers() {
        class_238 box = VectorMath.rotate(new class_238(0, 0, 0, 0.25, 1, 0.5), class_2350.field_11035);
        // Rotating the 0.25 x 1 x 0.5 box to south maps x 0..0.25 to 0.75..1.0 and z 0..0.5 to
        // 0.5..1.0, with y unchanged.
        assertEquals(List.of(0.75, 0.0, 0.5, 1.0, 1.0, 1.0), List.of(round(box.field_1323), box.field_1322, round(box.field_1321), round(box.field_1320), box.field_1325, round(box.field_1324)));
        // (1, 2, 0.5) rotated by 90 has x 0.5.
        assertEquals(0.5, round(VectorMath.rotateHorizontal(new class_243(1, 2, 0.5), 90).method_10216()));
        TagRestrictedSlot slot = new TagRestrictedSlot(new class_1277(1), 0, 0, 0, class_6862.method_40092(class_7924.field_41197, lf("forged_tools")));
        // The slot accepts only items in the forged_tools tag: a stone forged axe yes, a stick no.
        assertTrue(slot.method_7680(new class_1799(LFItems.FORGED_AXES.get(new class_2960("stone")))));
        assertFalse(slot.method_7680(new class_1799(class_1802.field_8600)));
        class_1799 stack = new class_1799(class_1802.field_8600);
        LegendaryForging.set(stack, "Tier", "a");
        LegendaryForging.set(stack, "Tier", "b");
        // A second set on the same key overwrites the first inside the mod's NBT compound.
        assertEquals("b", stack.method_7941(LegendaryForging.LF_NBT_KEY).method_10558("Tier"));
    }

    private static double round(double value) {
        // Rounds to 9 decimals so tiny floating error from rotation doesn't break the equality
        // checks.
        return Math.round(value * 1e9) / 1e9;
    }
}
