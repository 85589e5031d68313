/*
 * Runs a three-slot forging table (handle, material, output) that turns repeated hits into output
 * on the server. Each hit goes through updateProgress, which takes the first path that matches.
 * The paths, in order, are: assemble a tool from a handle and a forged tool part, forge a tool
 * part from a material using the offhand template, or run a data-driven forging recipe matched
 * against the slots plus the offhand. Progress and hits build up across calls, are exposed through
 * the property delegate and saved to NBT, and are cleared whenever a slot is assigned through the
 * overridden setter.
 */
package dev.galtevo.legendaryforging.content.block.entity;

import dev.galtevo.legendaryforging.AdvancedToolMaterial;
import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.content.LFBlocks;
import dev.galtevo.legendaryforging.content.LFItems;
import dev.galtevo.legendaryforging.content.LFRecipes;
import dev.galtevo.legendaryforging.content.block.ForgingTableBlock;
import dev.galtevo.legendaryforging.content.item.ForgedItem;
import dev.galtevo.legendaryforging.content.recipe.ForgingRecipe;
import dev.galtevo.legendaryforging.foundation.forging.Tool;
import dev.galtevo.legendaryforging.foundation.forging.ToolHandle;
import dev.galtevo.legendaryforging.foundation.forging.ToolPart;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolPrefix;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolSuffix;
import dev.galtevo.legendaryforging.foundation.modifier.impl.ToolTier;
import dev.galtevo.legendaryforging.foundation.reforge.provider.ReforgeProviders;
import dev.galtevo.legendaryforging.inventory.ImplementedInventory;
import dev.galtevo.legendaryforging.screen.handler.ForgingTableScreenHandler;

import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1277;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3913;
import net.minecraft.class_3956;
import net.minecraft.class_8059;

import org.jetbrains.annotations.Nullable;

public class ForgingTableBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory, ImplementedInventory {
    /**
     * Exactly three entries, one per slot constant below, each starting as the empty stack.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(3, class_1799.field_8037);
    /**
     * Exposes progress at index 0 and hits at index 1; any other index reads as 0 and writes to it
     * are ignored.
     */
    protected final class_3913 propertyDelegate;

    public static final int HANDLE_SLOT = 0;
    public static final int MATERIAL_SLOT = 1;
    public static final int OUTPUT_SLOT = 2;

    /**
     * progress sums the value passed with each hit and is compared against the thresholds, while
     * hits counts calls regardless of value.
     */
    private int progress = 0;
    private int hits = 0;
    private int clientProgress = 0;

    public ForgingTableBlockEntity(class_2338 pos, class_2680 state) {
        super(LFBlocks.FORGING_TABLE_ENTITY, pos, state);
        this.propertyDelegate = new class_3913() {
            @Override
            public int method_17390(int index) {
                return switch (index) {
                    case 0 -> ForgingTableBlockEntity.this.progress;
                    case 1 -> ForgingTableBlockEntity.this.hits;
                    default -> 0;
                };
            }

            @Override
            public void method_17391(int index, int value) {
                switch (index) {
                    case 0 -> ForgingTableBlockEntity.this.progress = value;
                    case 1 -> ForgingTableBlockEntity.this.hits = value;
                }
            }

            @Override
            public int method_17389() {
                return 2;
            }
        };
    }

    public int getProgress() {
        // Reads through the delegate rather than the field, so it reports whatever index 0
        // returns.
        return this.propertyDelegate.method_17390(0);
    }

    public boolean isValidTemplate(class_1799 offhand) {
        // The null check comes before the key lookup, so a template with no tag is rejected
        // instead of failing.
        return offhand.method_7909() == LFItems.FORGING_TEMPLATE && offhand.method_7969() != null && offhand.method_7969().method_10545("template");
    }

    public AdvancedToolMaterial getMaterial() {
        // Callers compare this against null before taking the template path.
        return LegendaryForging.getMaterialForItem(this.method_5438(MATERIAL_SLOT));
    }

    public boolean hasForgeToolRecipe() {

        // The && order matters: PART reads the material slot's tag, which happens only once that
        // slot is known to hold a tool part.
        return LegendaryForging.ITEM_TO_TOOL_HANDLE.containsKey(this.method_5438(HANDLE_SLOT).method_7909()) && this.method_5438(MATERIAL_SLOT).method_7909() == LFItems.TOOL_PART && LegendaryForging.TOOL_PART_TO_TOOL.get(class_2960.method_12829(PART.get())) != null;
    }

    /**
     * These suppliers re-read the material slot on every call, so they reflect the current stack
     * rather than a snapshot.
     */
    Supplier<class_2487> MATERIAL_NBT = () -> this.method_5438(MATERIAL_SLOT).method_7969();
    Supplier<String> PART = () -> MATERIAL_NBT.get().method_10558("part");
    Supplier<String> MATERIAL = () -> MATERIAL_NBT.get().method_10558("material");

    //returns true when a finished recipe depletes the template
    public boolean updateProgress(int value, class_1937 world, class_2338 pos, class_2680 state, class_1799 offhand) {
        // Only the server advances forging; on the client this returns false and changes nothing.
        if (world.method_8608()) {
            return false;
        }
        // While the output stack is at its max count, every path is skipped and hits do nothing.
        if (isOutputSlotEmptyOrReceivable()) {
            // Looked up up front but consulted only by the last branch.
            Optional<? extends ForgingRecipe> recipe = getCurrentRecipe(offhand);

            // Branch order sets priority: tool assembly beats the template path, which beats plain
            // recipes.
            if (hasForgeToolRecipe()) {
                Tool tool = LegendaryForging.TOOL_PART_TO_TOOL.get(class_2960.method_12829(PART.get()));
                ToolHandle handle = LegendaryForging.ITEM_TO_TOOL_HANDLE.get(this.method_5438(HANDLE_SLOT).method_7909());
                AdvancedToolMaterial material = LegendaryForging.TOOL_MATERIALS.get(class_2960.method_12829(MATERIAL.get()));
                this.incrementProgress(world, value);
                // Integer math with the malleability truncated to int: baseHits 9 and malleability
                // 2 give 9 + (9/3)/2 = 9 + 1 = 10.
                int maxHits = tool.baseHits() + (tool.baseHits() / 3) / (int) material.getValue(LegendaryForging.MALLEABILITY, 1);
                // Completion also needs an empty output, since the tool replaces the slot rather
                // than stacking; until then progress keeps building.
                if (this.progress >= maxHits && this.method_5438(OUTPUT_SLOT).method_7960()) {
                    world.method_8396(null, this.method_11016(), class_3417.field_14833, class_3419.field_15245, .5f, .5f);
                    // The item comes from the tool type's index by material id. Its tags record
                    // the parts, and real_id joins the two id paths, so material path iron and
                    // tool path sword give iron_sword.
                    class_1799 toolItem = new class_1799(tool.toolType().index.get(material.getId()));
                    class_2487 toolNbt = toolItem.method_7948();
                    toolNbt.method_10582("type", tool.id().toString());
                    toolNbt.method_10582("handle", handle.id().toString());
                    toolNbt.method_10582("material", material.getId().toString());
                    toolNbt.method_10582("real_id", material.getId().method_12832() + "_" + tool.id().method_12832());
                    if (tool.large()) {
                        toolNbt.method_10556("large", true);
                    }
                    // Attributes computed from tool and material are attached for a single
                    // equipment slot.
                    for (Map.Entry<class_1320, class_1322> entry : ForgedItem.buildAttributes(tool, material).entries()) {
                        toolItem.method_7916(entry.getKey(), entry.getValue(), class_1304.field_6173);
                    }
                    // Tier, prefix and suffix are rolled in this order, each with the forging
                    // provider.
                    LegendaryForging.processReforge(toolItem, ToolTier.ID, ReforgeProviders.FORGING);
                    LegendaryForging.processReforge(toolItem, ToolPrefix.ID, ReforgeProviders.FORGING);
                    LegendaryForging.processReforge(toolItem, ToolSuffix.ID, ReforgeProviders.FORGING);

                    // One handle and one part are consumed; assigning the output then clears
                    // progress and hits through the overridden setter.
                    this.method_5434(HANDLE_SLOT, 1);
                    this.method_5434(MATERIAL_SLOT, 1);
                    this.method_5447(OUTPUT_SLOT, toolItem);
                    // end of recipe
                    return false;
                } else {
                    // An unfinished hit still marks the block dirty so the new progress is saved
                    // and synced.
                    method_31663(world, pos, state);
                }
            } else if (isValidTemplate(offhand) && getMaterial() != null) {
                // The template tag names a registered tool part, which supplies the base hit count
                // and is copied onto the output.
                ToolPart part = LegendaryForging.TOOL_PARTS.get(class_2960.method_12829(offhand.method_7969().method_10558("template")));
                this.incrementProgress(world, value);
                // Same formula with a half bonus: baseHits 10 and malleability 1 give 10 + 5/1 =
                // 15.
                int maxHits = part.baseHits() + (part.baseHits() / 2) / (int) getMaterial().getValue(LegendaryForging.MALLEABILITY, 1);
                if (this.progress >= maxHits && this.method_5438(OUTPUT_SLOT).method_7960()) {
                    world.method_8396(null, this.method_11016(), class_3417.field_14833, class_3419.field_15245, .5f, .5f);

                    class_1799 toolPart = new class_1799(LFItems.TOOL_PART);
                    toolPart.method_7948().method_10582("part", offhand.method_7969().method_10558("template"));
                    toolPart.method_7948().method_10582("material", getMaterial().getId().toString());

                    // Only the material is consumed; the handle slot and the offhand template stay
                    // as they are.
                    this.method_5434(MATERIAL_SLOT, 1);

                    this.method_5447(OUTPUT_SLOT, toolPart);
                    resetProgress();
                    // end of recipe
                    return false;
                } else {
                    method_31663(world, pos, state);
                }
            } else {
                // hasRecipe also requires the result to match the output item and fit within its
                // count limit.
                if (hasRecipe(recipe)) {
                    this.incrementProgress(world, value);
                    if (this.progress >= recipe.get().getHits()) {
                        // craftItem looks the recipe up again and returns whether it depletes the
                        // template, which becomes this method's result.
                        boolean result = craftItem(offhand);
                        resetProgress();
                        return result;
                    } else {
                        method_31663(world, pos, state);
                    }
                } else {
                    // With nothing forgeable, accumulated progress is discarded so it cannot carry
                    // over to a different setup.
                    resetProgress();
                    method_31663(world, pos, state);
                }
            }
        }
        return false;
    }

    /**
     * Each call adds the weighted value to progress but exactly one to hits, and plays a quieter,
     * higher-pitched sound than completion does.
     */
    public void incrementProgress(class_1937 world, int value) {
        this.progress += value;
        this.hits++;
        world.method_8396(null, this.method_11016(), class_3417.field_14833, class_3419.field_15245, .3f, 1.5f);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        ImplementedInventory.super.method_5447(slot, stack);

        // Any assignment, including inserting items, restarts the current forge.
        this.resetProgress();
    }

    @Override
    public void method_5431() {
        // Sends a block update with flags 3 and the unchanged state so listeners refresh this
        // entity; assumes the entity already has a world.
        field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        super.method_5431();
    }

    public class_2350 getFacing() {
        // Reads the facing property only while the block here is still a forging table; with no
        // world or another block, a fixed default direction is returned.
        if (this.field_11863 != null && this.field_11863.method_8320(this.field_11867).method_26204() instanceof ForgingTableBlock) {
            return this.field_11863.method_8320(this.field_11867).method_11654(ForgingTableBlock.field_11177);
        }
        return class_2350.field_11043;
    }

    public boolean canForge(class_1799 offhand) {
        // Mirrors the three updateProgress paths without touching progress.
        return hasRecipe(getCurrentRecipe(offhand)) || (isValidTemplate(offhand) && getMaterial() != null) || hasForgeToolRecipe();
    }

    private boolean craftItem(class_1799 offhand) {
        Optional<? extends ForgingRecipe> recipe = getCurrentRecipe(offhand);
        this.method_5434(MATERIAL_SLOT, 1);
        // Adds the recipe count to what the output already holds: 2 in the slot plus a result of 1
        // gives 3, with item and room already checked by hasRecipe.
        this.method_5447(OUTPUT_SLOT, new class_1799(recipe.get().method_8110(null).method_7909(),
                this.method_5438(OUTPUT_SLOT).method_7947() + recipe.get().method_8110(null).method_7947()));
        field_11863.method_8396(null, this.method_11016(), class_3417.field_14833, class_3419.field_15245, .5f, .5f);
        return recipe.get().depletesTemplate();
    }

    private boolean hasRecipe(Optional<? extends ForgingRecipe> recipe) {
        // The result is fetched with a null argument for both checks.
        return recipe.isPresent() && canInsertAmountIntoOutputSlot(recipe.get().method_8110(null))
                && canInsertItemIntoOutputSlot(recipe.get().method_8110(null).method_7909());
    }


    private Optional<? extends ForgingRecipe> getCurrentRecipe(class_1799 offhand) {
        // When the offhand holds an item, it fills match slot 0 and the table's slots shift up by
        // one.
        if (offhand.method_7909() != class_1802.field_8162) {
            class_1277 inv = new class_1277(method_5439() + 1);
            inv.method_5447(0, offhand);
            // With three table slots this copies handle into match slot 1 and material into slot
            // 2.
            for (int i = 1; i < this.method_5439(); i++) {
                inv.method_5447(i, method_5438(i - 1));
            }

            // A held valid template switches to the templated recipe type; any other held item
            // still uses the plain type, with the offhand in slot 0.
            if (isValidTemplate(offhand)) {
                return this.field_11863.method_8433()
                        .method_8132(LFRecipes.TEMPLATED_FORGING_TYPE, inv, this.field_11863);
            } else {
                return this.field_11863.method_8433()
                        .method_8132(LFRecipes.FORGING_TYPE, inv, this.field_11863);
            }
        } else {
            // With an empty offhand, all three slots are copied in place, output included.
            class_1277 inv = new class_1277(method_5439());
            for (int i = 0; i < this.method_5439(); i++) {
                inv.method_5447(i, method_5438(i));
            }

            return this.field_11863.method_8433()
                    .method_8132(LFRecipes.FORGING_TYPE, inv, this.field_11863);
        }
    }

    private Optional<class_8059> getSmithingRecipe() {
        // Matches the three slots against the smithing recipe type.
        class_1277 inv = new class_1277(3);
        for (int i = 0; i < this.method_5439(); i++) {
            inv.method_5447(i, method_5438(i));
        }

        return this.field_11863.method_8433()
                .method_8132(class_3956.field_25388, inv, this.field_11863);
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inventory;
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // The screen handler receives this entity, which serves as its inventory.
        return new ForgingTableScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public class_2561 method_5476() {
        // Uses the block's translation key, so the title follows the block placed here.
        return class_2561.method_43471(method_11010().method_26204().method_9539());
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        // Clearing first leaves slots absent from the tag empty instead of keeping stale stacks.
        inventory.clear();
        class_1262.method_5429(nbt, inventory);
        // Missing keys read as 0, so a tag without them starts with no progress.
        progress = nbt.method_10550("progress");
        hits = nbt.method_10550("hits");
    }

    @Override
    public void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        // Writes under the same keys that the read method above expects.
        class_1262.method_5426(nbt, inventory);
        nbt.method_10569("progress", this.progress);
        nbt.method_10569("hits", this.hits);
    }

    private boolean canInsertItemIntoOutputSlot(class_1792 item) {
        return this.method_5438(OUTPUT_SLOT).method_7909() == item || this.method_5438(OUTPUT_SLOT).method_7960();
    }

    private boolean canInsertAmountIntoOutputSlot(class_1799 result) {
        // The sum of the current and result counts must not exceed the output stack's max count.
        return this.method_5438(OUTPUT_SLOT).method_7947() + result.method_7947() <= method_5438(OUTPUT_SLOT).method_7914();
    }

    private boolean isOutputSlotEmptyOrReceivable() {
        // Looser than the insert checks: it asks only for room for one more item, of any kind.
        return this.method_5438(OUTPUT_SLOT).method_7960() || this.method_5438(OUTPUT_SLOT).method_7947() < this.method_5438(OUTPUT_SLOT).method_7914();
    }

    private void resetProgress() {
        this.progress = 0;
        this.hits = 0;
    }

    public class_1799 getOutput() {
        return this.method_5438(OUTPUT_SLOT);
    }

    public boolean hasBothStacks() {
        // True only when handle and material slots both hold something.
        return !method_5438(MATERIAL_SLOT).method_7960() && !method_5438(HANDLE_SLOT).method_7960();
    }

    public class_1799 getRenderStack() {
        // The material takes precedence for rendering; the handle is shown only when the material
        // slot is empty.
        if (!method_5438(MATERIAL_SLOT).method_7960()) {
            return method_5438(MATERIAL_SLOT);
        } else if (!method_5438(MATERIAL_SLOT).method_7960()) {
            return method_5438(MATERIAL_SLOT);
        } else {
            return method_5438(HANDLE_SLOT);
        }
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        // The packet is built from this entity's initial chunk data below.
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887() {
        // The full saved NBT is sent, so the client receives inventory, progress and hits.
        return this.method_38244();
    }

    @Override
    public void writeScreenOpeningData(class_3222 serverPlayerEntity, class_2540 packetByteBuf) {
        // Writes the block position into the data sent to the client when the screen opens.
        packetByteBuf.method_10807(field_11867);
    }
}
