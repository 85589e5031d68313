/*
 * Registers the mod's items and queues their generated client models, English names and recipes
 * through LegendaryForgingResourceGen callbacks. Fixed items are built as static fields with the
 * fluent RegisteredItemBuilder, while init adds one forging hammer and one sword, axe and pickaxe
 * for each material passed by LegendaryForging.registerItemForMaterial. An item may also be added
 * to CREATIVE_TAB_ITEMS, and the per-material maps let other code look items up by material id.
 */
package dev.galtevo.legendaryforging.content;

import dev.galtevo.legendaryforging.AdvancedToolMaterial;
import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.LegendaryForgingResourceGen;
import dev.galtevo.legendaryforging.content.item.ForgedAxeTool;
import dev.galtevo.legendaryforging.content.item.ForgedPickaxeTool;
import dev.galtevo.legendaryforging.content.item.ForgedSwordTool;
import dev.galtevo.legendaryforging.content.item.ForgingHammer;
import dev.galtevo.legendaryforging.content.item.ForgingTemplate;
import dev.galtevo.legendaryforging.content.item.render.ForgedToolRenderer;
import dev.galtevo.ultralib.UltraLib;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Objects;

import net.devtech.arrp.json.models.JModel;
import net.devtech.arrp.json.models.JTextures;
import net.devtech.arrp.json.recipe.JIngredient;
import net.devtech.arrp.json.recipe.JKeys;
import net.devtech.arrp.json.recipe.JPattern;
import net.devtech.arrp.json.recipe.JRecipe;
import net.devtech.arrp.json.recipe.JResult;
import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class LFItems {

    /**
     * Default stacks in registration order, filled by register unless the item opts out of the
     * creative menu.
     */
    public static final Collection<class_1799> CREATIVE_TAB_ITEMS = new ArrayList<>();

    /**
     * Keyed by material id; Hashtable rejects null keys and values, so a null id or item fails at
     * put.
     */
    public static final Dictionary<class_2960, class_1792> FORGING_HAMMER = new Hashtable<>();

    public static final Dictionary<class_2960, class_1792> FORGED_SWORDS = new Hashtable<>();
    public static final Dictionary<class_2960, class_1792> FORGED_AXES = new Hashtable<>();
    public static final Dictionary<class_2960, class_1792> FORGED_PICKAXES = new Hashtable<>();


    /**
     * Two-layer texture set: the shared template background plus an icon under
     * forging_template_icon/<path>, so path "sword" gives item/forging_template_icon/sword as
     * layer1, both ids built by UltraLib.id.
     */
    private static JTextures getForgingTemplate(String path){
        return JModel.textures()
                .layer0(UltraLib.id("item/forging_template").toString())
                .layer1(UltraLib.id("item/forging_template_icon/"+path).toString());
    }

    /**
     * Registers "<name>_forging_template" as a plain item limited to one per stack, with the
     * layered model above and the given English name.
     */
    public static class_1792 registerForgingTemplate(String name, String itemName){
        return register(name+"_forging_template").addModel(getForgingTemplate(name)).item(new class_1792(new FabricItemSettings().maxCount(1))).lang(itemName).build();
    }

    public static final class_1792 FORGING_TEMPLATE = register("forging_template").lang("Forging Template")
            .item(new ForgingTemplate(new FabricItemSettings()))
            .customModel().build();
    /**
     * item(null) swaps in a plain item with default settings, so tokens, parts and rods need no
     * class of their own.
     */
    public static final class_1792 FORGE_TOKEN = register("forge_token").lang("Forge Token").item(null).addModel(JModel.textures().layer0(UltraLib.id("item/forge_token").toString())).build();
    public static final class_1792 TOOL_PART = register("tool_part").lang("Tool Part").item(null).customModel().build();
    public static final class_1792 REINFORCED_ROD = register("reinforced_rod").lang("Reinforced Tool Rod").addModel(JModel.textures().layer0(UltraLib.id("item/reinforced_rod").toString())).item(null).build();


    /**
     * The four models below are registered at fixed model paths without an item registered here;
     * each uses only a base or unknown texture.
     */
    public static void init(){

        LegendaryForgingResourceGen.registerClient(g -> {
            g.addModel(
                    JModel.model("item/generated").textures(JModel.textures()
                            .layer0(UltraLib.id("item/forging_template").toString())),
                    LegendaryForging.prefixedId(UltraLib.id("forging_template_base"), "item"));
        });
        LegendaryForgingResourceGen.registerClient(g -> {
            g.addModel(
                    JModel.model("item/generated").textures(JModel.textures()
                            .layer0(UltraLib.id("item/tool_part_template").toString())),
                    LegendaryForging.prefixedId(UltraLib.id("tool_part_base"), "item"));
        });
        LegendaryForgingResourceGen.registerClient(g -> {
            g.addModel(
                    JModel.model("item/generated").textures(JModel.textures()
                            .layer0(UltraLib.id("item/forging_template_unknown").toString())),
                    LegendaryForging.prefixedId(UltraLib.id("forging_template_null"), "item"));
        });
        LegendaryForgingResourceGen.registerClient(g -> {
            g.addModel(
                    JModel.model("item/generated").textures(JModel.textures()
                            .layer0(UltraLib.id("item/tool_part_unknown").toString())),
                    LegendaryForging.prefixedId(UltraLib.id("tool_part_null"), "item"));
        });


        // Hammers for every material except wood
        LegendaryForging.registerItemForMaterial((material) -> {
            if (material.getBase() != class_1834.field_8922) {
                ForgingHammer hammer = new ForgingHammer(material, new FabricItemSettings().maxCount(1));
                // A material whose id path is iron yields "iron_forging_hammer", and the map entry
                // lets other code find that hammer by the material id.
                class_1792 registered = register(material.getId().method_12832()+"_forging_hammer").item(hammer).build();
                FORGING_HAMMER.put(material.getId(), registered);
            }
        });

        registerForgedTools("sword", (mat) -> new ForgedSwordTool(mat.getBase(), new FabricItemSettings().maxCount(1)), FORGED_SWORDS);
        registerForgedTools("axe", (mat) -> new ForgedAxeTool(mat.getBase(), new FabricItemSettings().maxCount(1)), FORGED_AXES);
        registerForgedTools("pickaxe", (mat) -> new ForgedPickaxeTool(mat.getBase(), new FabricItemSettings().maxCount(1)), FORGED_PICKAXES);

    }

    public interface MaterialItemRunner{
        class_1792 run(AdvancedToolMaterial mat);
    }

    /**
     * Runs once per material: builds the tool with the factory, registers it as "<material
     * path>_forged_<name>" (for example "iron_forged_sword"), keeps it out of the creative list,
     * gives it a builtin/entity model, and records it in dict under the material id.
     */
    public static void registerForgedTools(String name, MaterialItemRunner factory, Dictionary<class_2960, class_1792> dict){
        LegendaryForging.registerItemForMaterial((advMat) -> {
            class_1792 registered = register(advMat.getId().method_12832() + "_forged_"+name)
                    .item(factory.run(advMat))
                    .nonCreative().customModel().build();
            dict.put(advMat.getId(), registered);


            // The builtin item renderer registry is client API, so the renderer is only attached
            // when running on the client and a dedicated server never reaches it.
            if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
                BuiltinItemRendererRegistry.INSTANCE.register(registered, new ForgedToolRenderer());
            }
        });
    }

    /**
     * Fluent builder for one item id: the model and lang calls only queue resource callbacks keyed
     * by the id and can come in any order, while build or buildHammerRecipe does the registration,
     * so item must be called before either.
     */
    public static class RegisteredItemBuilder{
        private final class_2960 id;
        private class_1792 item;
        /**
         * Defaults to true; only nonCreative clears it, and build hands it to register to decide
         * whether the default stack joins CREATIVE_TAB_ITEMS.
         */
        private boolean inCreativeTab = true;

        public RegisteredItemBuilder(class_2960 id){
            this.id = id;
        }

        public RegisteredItemBuilder item(class_1792 item){
            this.item = Objects.requireNonNullElseGet(item, () -> new class_1792(new FabricItemSettings()));
            return this;
        }

        public RegisteredItemBuilder nonCreative(){
            this.inCreativeTab = false;
            return this;
        }

        /**
         * A builtin/entity item model has no textures; the game hands drawing to a builtin item
         * renderer registered for the item.
         */
        public RegisteredItemBuilder customModel(){
            class_2960 path = LegendaryForging.prefixedId(id, "item");
            LegendaryForgingResourceGen.registerClient(g -> {
                g.addModel(JModel.model("builtin/entity"), path);
            });
            return this;
        }

        public RegisteredItemBuilder addModel(JTextures textures){
            class_2960 path = LegendaryForging.prefixedId(id, "item");
            LegendaryForgingResourceGen.registerClient(g -> {
                g.addModel( JModel.model("item/generated").textures(textures), path);
            });
            return this;
        }

        public RegisteredItemBuilder lang(String englishName){
            LegendaryForgingResourceGen.registerLang("en_us", r -> {
                r.item(id, englishName);
            });
            return this;
        }

        public class_1792 build(){
            return register(this.id, this.item, this.inCreativeTab);
        }

        /**
         * Registers the item as build does, then queues a server-side shaped recipe under the same
         * id: six of base across the top two rows and the second ingredient in the centre of the
         * bottom row, producing this item.
         */
        public class_1792 buildHammerRecipe(class_1792 base){

            class_1792 result = register(this.id, this.item, this.inCreativeTab);

            LegendaryForgingResourceGen.registerServer(g -> {
                g.addRecipe(this.id, JRecipe.shaped(JPattern.pattern("###", "###", " S "),
                        JKeys.keys().key("#", JIngredient.ingredient().item(base))
                                .key("S", JIngredient.ingredient().item(class_1802.field_8600)),
                        JResult.item(result)));
            });

            return result;
        }
    }

    /**
     * Starting point of the fluent chain; nothing is registered until build is called.
     */
    public static RegisteredItemBuilder register(String path){
        return new RegisteredItemBuilder(UltraLib.id(path));
    }

    /**
     * The String overloads resolve the path with UltraLib.id and default to listing the item in
     * the creative tab.
     */
    public static class_1792 register(String path, class_1792 item) {
        return register(UltraLib.id(path), item, true);
    }
    public static class_1792 register(String path, class_1792 item, boolean addToCreativeMenu) {
        return register(UltraLib.id(path), item, addToCreativeMenu);
    }


    /**
     * Every item registration ends here: the default stack is captured before the registry call,
     * and the registered item is returned so static fields can hold it.
     */
    public static class_1792 register(class_2960 itemPath, class_1792 item, boolean addToCreativeMenu) {

        if(addToCreativeMenu)
            CREATIVE_TAB_ITEMS.add(item.method_7854());

        return class_2378.method_10230(class_7923.field_41178, itemPath, item);
    }

}
