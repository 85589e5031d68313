/*
 * Client-side tests run against the shared game, started once per class. They check that resources
 * queued after start reach the reloaded packs. They also cover the table screen's draw calls, the
 * table renderer's item placement, NBT-driven item models, the model provider, the EMI plugin's
 * displays, datagen output and config round-trips. Draw checks slice the item renderer's draw list
 * from its length before a render, so each check sees only its own draws. Tests that place blocks,
 * change data or edit config restore air, an empty reload or the original files in finally blocks.
 */
package dev.galtevo.legendaryforging;

import static org.junit.jupiter.api.Assertions.*;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.widget.*;
import dev.emi.emi.registry.EmiRegistryImpl;
import dev.emi.emi.screen.WidgetGroup;
import dev.galtevo.legendaryforging.compat.emi.LFEmiPlugin;
import dev.galtevo.legendaryforging.config.*;
import dev.galtevo.legendaryforging.content.*;
import dev.galtevo.legendaryforging.content.block.ForgingTableBlock;
import dev.galtevo.legendaryforging.content.block.entity.ForgingTableBlockEntity;
import dev.galtevo.legendaryforging.content.block.entity.renderer.ForgingTableBlockEntityRenderer;
import dev.galtevo.legendaryforging.screen.ForgingTableScreen;
import dev.galtevo.legendaryforging.screen.handler.ForgingTableScreenHandler;

import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import me.fzzyhmstrs.fzzy_config.api.ConfigApiJava;
import me.fzzyhmstrs.fzzy_config.api.RegisterType;
import net.devtech.arrp.json.models.JModel;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientTest {
    /**
     * A fixed spot far from the other tests' tables. Each test that uses it sets it back to air
     * afterwards.
     */
    private static final class_2338 POS = new class_2338(0, 64, 1000);

    @BeforeAll
    static void start() {
        TestGame.start();
    }

    private static class_2960 lf(String path) {
        // Parses a full id string; for example, lf("reinforced_rod") gives
        // legendaryforging:reinforced_rod.
        return new class_2960("legendaryforging:" + path);
    }

    private static List<class_1087> models(String... paths) {
        var models = class_310.method_1551().method_1554();
        // A path without a slash is looked up as an item model with the inventory variant. A path
        // with a slash, such as template/axe_head, goes through getModel by plain id.
        return Arrays.stream(paths).map(p -> !p.contains("/") ? models.method_4742(new class_1091(lf(p), "inventory")) : models.getModel(lf(p))).toList();
    }

    private static List<class_918.Draw> draws(Runnable render) {
        var draws = class_310.method_1551().method_1480().draws;
        // Records the length before rendering, so the copied sublist holds only the draws this
        // render added. The copy also stays fixed when later draws are appended.
        int from = draws.size();
        render.run();
        return List.copyOf(draws.subList(from, draws.size()));
    }

    private static List<class_918.Draw> table(ForgingTableBlockEntity table) {
        // Looks up the registered table renderer with a null context and renders the entity once
        // into a fresh matrix stack.
        return draws(() -> ((ForgingTableBlockEntityRenderer) class_5616.method_32145(null).get(LFBlocks.FORGING_TABLE_ENTITY)).method_3569(table, 0, new class_4587(), null, 0, 0));
    }

    private static List<class_918.Draw> render(class_1799 stack, class_811 mode) {
        var matrices = new class_4587();
        matrices.method_22903();
        // Renders through the builtin renderer registered for the stack's item.
        return draws(() -> BuiltinItemRendererRegistry.INSTANCE.get(stack.method_7909()).render(stack, mode, matrices, null, 0, 0));
    }

    private static List<class_1792> items(List<class_918.Draw> draws) {
        return draws.stream().map(d -> d.stack().method_7909()).toList();
    }

    private static List<class_1087> drawn(class_1799 stack, class_811 mode) {
        return render(stack, mode).stream().map(class_918.Draw::model).toList();
    }

    private static class_1799 stack(class_1792 item, String... nbt) {
        var stack = new class_1799(item);
        // NBT strings are given as key/value pairs; for example, "handle",
        // "legendaryforging:stick" sets one key. An odd trailing key would index past the end.
        for (int i = 0; i < nbt.length; i += 2) {
            stack.method_7948().method_10582(nbt[i], nbt[i + 1]);
        }
        return stack;
    }

    private static class_1799 claymore(boolean large) {
        // An iron forged sword whose NBT names a stick handle and iron_claymore. From these, the
        // renderer picks handle and head models.
        var stack = stack(LFItems.FORGED_SWORDS.get(new class_2960("iron")), "handle", "legendaryforging:stick", "real_id", "iron_claymore");
        if (large) {
            stack.method_7948().method_10556("large", true);
        }
        return stack;
    }

    private static ForgingTableBlockEntity placeTable(class_2350 facing) {
        // Writes only the HEAD half, with no FOOT, because only HEAD creates the block entity the
        // renderer and screen need.
        Launcher.WORLD.method_8652(POS, LFBlocks.FORGING_TABLE.method_9564().method_11657(ForgingTableBlock.field_11177, facing).method_11657(ForgingTableBlock.PART, class_2742.field_12560), 3);
        return (ForgingTableBlockEntity) Launcher.WORLD.method_8321(POS);
    }

    private static boolean at(org.joml.Matrix4f matrix, float x, float z) {
        // Compares only the translation, within 1e-6. Every item on the table is drawn at height
        // 1.02.
        return matrix.getTranslation(new Vector3f()).equals(new Vector3f(x, 1.02f, z), 1e-6f);
    }

    private static List<String> widgets(EmiRecipe recipe) {
        var group = new WidgetGroup();
        recipe.addWidgets(group);
        // Reduces widgets to labels: text becomes its string, a texture becomes arrow, and a slot
        // becomes empty or its first stack's item path, such as iron_ingot. Any other widget type
        // fails the cast.
        return group.widgets.stream().map(w -> w instanceof TextWidget t ? t.text().getString() : w instanceof TextureWidget ? "arrow"
                : ((SlotWidget) w).stack.isEmpty() ? "empty" : class_7923.field_41178.method_10221(((SlotWidget) w).stack.getEmiStacks().get(0).getItemStack().method_7909()).method_12832()).toList();
    }

    @Test
    void runtimePackServesItemsQueuedAfterStart() {
        var id = new class_2960("test:hammer");
        var hammer = new LFItems.RegisteredItemBuilder(id).lang("Test Hammer").addModel(JModel.textures().layer0("test:item/hammer"))
                .item(null).nonCreative().buildHammerRecipe(class_1802.field_8620);
        // The reload is what makes the hammer recipe queued after startup visible.
        TestGame.reload(Map.of());
        var recipe = Launcher.RECIPES.method_30027(class_3956.field_17545).stream().filter(r -> r.method_8114().equals(id)).findFirst().orElseThrow();
        class_1792 i = class_1802.field_8620;
        // The pattern read row by row: two rows of iron, then empty, stick, empty. Empty
        // ingredients map to null.
        assertEquals(Arrays.asList(i, i, i, i, i, i, null, class_1802.field_8600, null), recipe.method_8117().stream().map(x -> x.method_8103() ? null : x.method_8105()[0].method_7909()).toList());
        assertSame(hammer, recipe.method_8110(null).method_7909());
        // A client reload is needed before the model queued after start can be served.
        assertTrue(Launcher.reloadClientResources().method_14486(new class_2960("test:models/item/hammer.json")).isPresent());
        assertEquals("Test Hammer", new class_1799(hammer).method_7964().getString());
        // Registered after the previous reloads, so the next client reload must serve its name and
        // model too.
        class_1792 template = LFItems.registerForgingTemplate("test_icon", "Test Template");
        var manager = Launcher.reloadClientResources();
        assertEquals("Test Template", new class_1799(template).method_7964().getString());
        assertTrue(manager.method_14486(lf("models/item/test_icon_forging_template.json")).isPresent());
    }

    @Test
    void screenDrawsBackgroundAndTitles() {
        var table = placeTable(class_2350.field_11034);
        try {
            var inventory = new class_3222(Launcher.WORLD).method_31548();
            var context = new class_332();
            class_3929.method_17541(LFScreens.FORGING_HANDLER, class_310.method_1551(), new ForgingTableScreenHandler(1, inventory, table), inventory, table.method_5476()).method_25394(context, 0, 0, 0);
            // The background is the first recorded call.
            assertEquals(new class_332.Texture(ForgingTableScreen.TEXTURE, 125, 37, 0, 0, 176, 166), context.calls.get(0));
            // Every later call is text: the table's display name, then the player inventory key,
            // left untranslated.
            assertEquals(List.of("Forging Table", "container.inventory"), context.calls.stream().skip(1).map(c -> ((class_332.Text) c).text().getString()).toList());
        } finally {
            // Closes the screen and clears the table so later tests start from air.
            class_310.method_1551().method_1507(null);
            Launcher.WORLD.method_8652(POS, class_2246.field_10124.method_9564(), 3);
        }
    }

    @Test
    void tableRendererDrawsOutputOrInputsTurnedByFacing() {
        try {
            var table = placeTable(class_2350.field_11035);
            // Slots 0 and 1 hold inputs; slot 2 is the output.
            table.method_5447(0, new class_1799(class_1802.field_8600));
            table.method_5447(1, new class_1799(class_1802.field_8620));
            var both = table(table);
            assertEquals(List.of(class_1802.field_8600, class_1802.field_8620), items(both));
            // Facing south turns the row of inputs onto z.
            assertTrue(at(both.get(0).matrix(), 0.4f, -0.3f) && at(both.get(1).matrix(), 0.4f, 0.3f));
            // With one input left, only that item is drawn.
            table.method_5447(0, class_1799.field_8037);
            assertEquals(List.of(class_1802.field_8620), items(table(table)));
            // Once the output holds an item, only it is drawn, even though slot 1 still holds
            // iron.
            table.method_5447(2, new class_1799(LFItems.REINFORCED_ROD));
            var output = table(table);
            assertEquals(List.of(LFItems.REINFORCED_ROD), items(output));
            // The output is centred on the row at z 0.
            assertTrue(at(output.get(0).matrix(), 0.4f, 0f));
        } finally {
            Launcher.WORLD.method_8652(POS, class_2246.field_10124.method_9564(), 3);
        }
    }

    @Test
    void itemRenderersDrawTheModelsTheNbtNames() {
        class_811 gui = class_811.field_4317, hand = class_811.field_4322;
        // No template NBT falls back to the null icon over the base.
        assertEquals(models("forging_template_base", "forging_template_null"), drawn(new class_1799(LFItems.FORGING_TEMPLATE), gui));
        assertEquals(models("forging_template_base", "template/axe_head"), drawn(stack(LFItems.FORGING_TEMPLATE, "template", "legendaryforging:axe_head"), gui));
        // An unknown template id also falls back to the null icon.
        assertEquals(models("forging_template_base", "forging_template_null"), drawn(stack(LFItems.FORGING_TEMPLATE, "template", "test:no_icon"), gui));
        assertEquals(models("tool_part_base", "tool_part_null"), drawn(new class_1799(LFItems.TOOL_PART), gui));
        // A tool part draws the base, then the part overlay, then the material's item as a third
        // draw.
        var part = render(stack(LFItems.TOOL_PART, "part", "legendaryforging:claymore_blade", "material", "minecraft:iron"), gui);
        assertEquals(models("tool_part_base", "tool_part/claymore_blade"), part.stream().limit(2).map(class_918.Draw::model).toList());
        assertSame(class_1802.field_8620, part.get(2).stack().method_7909());
        assertEquals(models("tool_part_base", "tool_part_null"), drawn(stack(LFItems.TOOL_PART, "material", "test:none"), gui));

        // A forged sword with no handle or real_id NBT draws nothing.
        assertEquals(List.of(), drawn(new class_1799(LFItems.FORGED_SWORDS.get(new class_2960("iron"))), hand));
        var small = models("tool_handle/stick_handle", "tool/iron_claymore_head");
        // Large models appear only in hand. A large claymore in GUI mode and a small one in hand
        // both use the small models.
        assertEquals(List.of(small, small), List.of(drawn(claymore(false), hand), drawn(claymore(true), gui)));
        assertEquals(models("tool_handle/stick_handle_large", "tool/iron_claymore_head_large"), drawn(claymore(true), hand));
    }

    @Test
    void modelProviderTurnsTexturesIntoModels() {
        // Counts the models produced from the client resources; each added matching texture
        // changes this number.
        assertEquals(34, LegendaryForgingClient.provider.load(Launcher.reloadClientResources(), Runnable::run).join().size());
        Map.of("template/axe_head", "generated,~forging_template,~forging_template_icon/axe_head",
                "tool_part/claymore_blade", "generated,~tool_part_template,~tool_part/claymore_blade",
                "tool/iron_axe_head", "handheld,~tool/iron_axe_head",
                "tool/iron_claymore_head_large", "~long_32px,~tool/iron_claymore_head_large",
                "tool_handle/stick_handle", "handheld,~tool_handle/stick_handle",
                "tool_handle/stick_handle_large", "~long_32px,~tool_handle/stick_handle_large").forEach((path, json) -> assertEquals(json,
                ((class_1092.Baked) models(path).get(0)).json().toString().replaceAll("\"\\w+\":|[{}\"]", "").replace("legendaryforging:item/", "~").replace("minecraft:item/", ""), path));
    }

    @Test
    void emiShowsADisplayPerRecipeAndTwoGuides() {
        // The plugin adds one category with the table as its only workstation.
        assertEquals(List.of(LFEmiPlugin.FORGING_CATEGORY), Launcher.emi.categories);
        assertEquals(List.of(LFEmiPlugin.FORGING_TABLE_STACK), Launcher.emi.workstations.get(LFEmiPlugin.FORGING_CATEGORY));
        // The reinforced rod recipe comes first, then the two guides with slash-prefixed ids.
        assertEquals(List.of(lf("reinforced_rod"), lf("/real_forging"), lf("/real_tool")), Launcher.emi.recipes.stream().map(EmiRecipe::getId).toList());
        // The rod display shows an arrow, the iron ingot input, an empty template slot, a hit
        // count and the output.
        assertEquals(List.of("arrow", "iron_ingot", "empty", "x12 Hits", "reinforced_rod"), widgets(Launcher.emi.recipes.get(0)));

        try {
            TestGame.reload(Map.of(
                    "test/recipes/plain.json", "{'type':'legendaryforging:forging','depletes_template':false,'input':{'item':'minecraft:stick'},'output':{'item':'minecraft:stick'}}",
                    "test/recipes/templated.json", "{'type':'legendaryforging:templated_forging','template':'test:blade','depletes_template':false,'input':{'item':'minecraft:stick'},'output':{'item':'minecraft:stick'}}"));
            var registry = new EmiRegistryImpl(Launcher.RECIPES);
            new LFEmiPlugin().register(registry);
            // A fresh registry gets one display per recipe of both forging types, plus the two
            // guides.
            assertEquals(Launcher.RECIPES.method_30027(LFRecipes.FORGING_TYPE).size() + Launcher.RECIPES.method_30027(LFRecipes.TEMPLATED_FORGING_TYPE).size() + 2, registry.recipes.size());
            var byId = registry.recipes.stream().collect(Collectors.toMap(EmiRecipe::getId, r -> r));
            // The tool guide carries a Guide label.
            assertTrue(widgets(byId.get(lf("/real_tool"))).contains("Guide"));
            // A plain recipe has no template to keep.
            assertEquals(List.of(true, false, true), Stream.of(new class_2960("test:templated"), new class_2960("test:plain"), lf("/real_forging"))
                    .map(id -> widgets(byId.get(id)).contains("Reusable")).toList());
        } finally {
            // Reloads without files so the two test recipes don't reach later tests.
            TestGame.reload(Map.of());
        }
    }

    @Test
    void datagenWritesAHandheldModelPerHammer(@TempDir Path dir) throws Exception {
        var generator = new FabricDataGenerator(dir);
        new LFDatagen().onInitializeDataGenerator(generator);
        generator.method_10315();
        var models = dir.resolve("assets/legendaryforging/models/item");
        // Exactly one model per hammer material is written to that folder.
        assertEquals(List.of("diamond", "gold", "iron", "netherite", "stone"), Arrays.stream(models.toFile().list()).map(f -> f.replace("_forging_hammer.json", "")).sorted().toList());
        // Whitespace and quotes are removed before comparing.
        assertEquals("{parent:minecraft:item/handheld,textures:{layer0:legendaryforging:item/iron_forging_hammer}}", Files.readString(models.resolve("iron_forging_hammer.json")).replaceAll("\\s|\"", ""));
    }

    @Test
    void configFilesAreWrittenReadBackAndUsed() throws Exception {
        Path main = TestGame.RUN.resolve("config/legendaryforging/main_config.json"), client = main.resolveSibling("client_config.json");
        String mainJson = Files.readString(main), clientJson = Files.readString(client);
        // These are the defaults written when the game first started.
        assertTrue(mainJson.contains("\"level3PoolSize\": 1") && clientJson.contains("\"allowLargeItems\": true"));
        var started = LegendaryForging.CLIENT;
        try {
            Files.writeString(main, mainJson.replace("\"level3PoolSize\": 1", "\"level3PoolSize\": 4"));
            // Registering again reads the edited file instead of keeping the earlier value.
            assertEquals(4, ConfigApiJava.registerAndLoadConfig(MainConfig::new).FORGE_MASTER.level3PoolSize);
            Files.writeString(client, "{\"allowLargeItems\": false}");
            // Swaps the live client config so the renderer sees the edited file.
            LegendaryForging.CLIENT = ConfigApiJava.registerAndLoadConfig(ClientConfig::new, RegisterType.CLIENT);
            // With large items turned off, a large claymore in hand gets the small models.
            assertEquals(models("tool_handle/stick_handle", "tool/iron_claymore_head"), drawn(claymore(true), class_811.field_4322));
        } finally {
            // Restores the started config and the original files even when an assertion fails.
            LegendaryForging.CLIENT = started;
            Files.writeString(main, mainJson);
            Files.writeString(client, clientJson);
        }
    }
}
