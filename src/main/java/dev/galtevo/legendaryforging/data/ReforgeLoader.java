/*
 * Reads each reforge JSON file into a ReforgeEntryHolder and then rebuilds the global
 * TOOL_REFORGES and REFORGE_ENTRIES collections from those holders. prePrepare empties the entries
 * list and reloadResource parses one file at a time into it. postPrepare returns that same list,
 * and method_18788 turns each holder into a ToolReforge plus a matching ToolReforgeEntry. Rarity
 * names are resolved during parsing through LegendaryForging.RARITIES, so those rarities must
 * already be registered when reloadResource runs.
 */
package dev.galtevo.legendaryforging.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.data.holder.ReforgeEntryHolder;
import dev.galtevo.legendaryforging.foundation.modifier.ToolModifier;
import dev.galtevo.legendaryforging.foundation.reforge.ReforgeAttribute;
import dev.galtevo.legendaryforging.foundation.reforge.ToolReforge;
import dev.galtevo.legendaryforging.foundation.reforge.ToolReforgeEntry;
import dev.galtevo.legendaryforging.foundation.reforge.rarity.ReforgeRarity;
import dev.galtevo.ultralib.data.loader.DetachedRunnableDataLoader;
import dev.galtevo.ultralib.data.util.OptionalObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ReforgeLoader extends DetachedRunnableDataLoader<List<ReforgeEntryHolder>> {

    /**
     * Filled across reloadResource calls and returned as-is by postPrepare, so it is state shared
     * by the whole load cycle. prePrepare must clear it, or entries from an earlier reload would
     * be applied again.
     */
    List<ReforgeEntryHolder> entries = new ArrayList<>();

    public ReforgeLoader() {
        super(LegendaryForging.id("reforge_loader"), "reforge");
    }

    @Override
    public Collection<class_2960> getFabricDependencies() {
        // Declares the rarity loader as a dependency because reloadResource looks rarities up by
        // name in RARITIES, which that loader fills while reading its own files.
        return Collections.singleton(ReforgeRarityLoader.ID);
    }
    @Override
    public void prePrepare() {
        entries.clear();
    }

    @Override
    public void reloadResource(JsonObject data, class_2960 id, String fileName) {
        // The modifier object and its type are required, since Gson's get returns null for a
        // missing key and the read then fails. The whole object goes to the creator so that any
        // type-specific fields stay available to it.
        JsonObject modifierObj = data.get("modifier").getAsJsonObject();
        class_2960 modifierType = class_2960.method_12829(modifierObj.get("type").getAsString());
        ToolModifier modifier = LegendaryForging.toolModifierCreator.create(modifierType, modifierObj);
        List<ReforgeAttribute> attributes = new ArrayList<>();
        List<class_6862<class_1792>> tags = new ArrayList<>();
        List<class_1304> slots = new ArrayList<>();
        List<ReforgeRarity> rarities = new ArrayList<>();
        for (JsonElement elem : data.get("tags").getAsJsonArray()) {
            tags.add(class_6862.method_40092(class_7924.field_41197, class_2960.method_12829(elem.getAsString())));
        }
        // Attributes are optional and default to an empty array. An attribute id that is not found
        // is logged and skipped, so the rest of the file still loads.
        for (JsonElement elem : OptionalObject.get(data, "attributes", new JsonArray()).getAsJsonArray()) {
            JsonObject obj = elem.getAsJsonObject();
            class_2960 attrId = class_2960.method_12829(obj.get("type").getAsString());
            class_5321<class_1320> attrKey = class_5321.method_29179(class_7924.field_41251, attrId);
            Optional<class_6880.class_6883<class_1320>> entityAttribute = class_7923.field_41190.method_40264(attrKey);
            if(entityAttribute.isPresent()) {
                double value = obj.get("value").getAsDouble();
                // Upper-casing with Locale.ROOT lets the JSON use lower-case enum names and keeps
                // the conversion stable in locales with special case rules. A name that matches no
                // constant makes valueOf throw, and the slots loop below uses the same conversion.
                class_1322.class_1323 operation = class_1322.class_1323.valueOf(obj.get("operation").getAsString().toUpperCase(Locale.ROOT));
                attributes.add(new ReforgeAttribute(entityAttribute.get().comp_349(), value, operation));
            } else {
                LegendaryForging.LOGGER.warn("Attribute {} is not a usable attribute in modifier {}.", attrId, id);
            }
        }
        for(JsonElement elem : data.get("slots").getAsJsonArray()) {
            slots.add(class_1304.valueOf(elem.getAsString().toUpperCase(Locale.ROOT)));
        }
        for(JsonElement elem : data.get("rarities").getAsJsonArray()) {
            ReforgeRarity rarity = LegendaryForging.RARITIES.getString(elem.getAsString());
            rarities.add(rarity);
        }
        // A missing weight defaults to 1.
        entries.add(new ReforgeEntryHolder(id, modifier, rarities, slots, attributes, OptionalObject.get(data, "weight", 1).getAsInt(), tags));
    }

    @Override
    public List<ReforgeEntryHolder> postPrepare() {
        return entries;
    }

    @Override
    protected void method_18788(List<ReforgeEntryHolder> entryList, class_3300 resourceManager, class_3695 profiler) {
        // Both collections are cleared before refilling, so reforges whose files were removed do
        // not survive a reload.
        LegendaryForging.TOOL_REFORGES.clear();
        LegendaryForging.REFORGE_ENTRIES.clear();
        for(ReforgeEntryHolder entry : entryList) {
            ToolReforge reforge = new ToolReforge(entry.id(), entry.modifier(), entry.slots(), entry.attributes());
            // The reforge keeps the slot and attribute data, while the entry shares its id and
            // modifier and adds the weight, rarities and tags.
            ToolReforgeEntry reforgeEntry = new ToolReforgeEntry(reforge.getId(), reforge.getModifier(), entry.weight(), entry.rarities(), entry.tags());
            LegendaryForging.TOOL_REFORGES.put(reforge.getId(), reforge);
            LegendaryForging.REFORGE_ENTRIES.add(reforgeEntry);
        }
    }
}
