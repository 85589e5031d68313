/*
 * Parses forged tool files into ToolEntryHolder records and, on apply, rebuilds TOOLS and
 * TOOL_PART_TO_TOOL, which finds a tool from the id of its tool part. reloadResource reads the
 * optional attribute list along with the tool type, tool part, hit count and size flag. Each
 * attribute carries a formula string that is stored without being evaluated. method_18788 wipes
 * both collections before refilling them, so tools from removed files disappear.
 */
package dev.galtevo.legendaryforging.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.data.holder.ToolEntryHolder;
import dev.galtevo.legendaryforging.foundation.forging.ForgeToolType;
import dev.galtevo.legendaryforging.foundation.forging.Tool;
import dev.galtevo.legendaryforging.foundation.forging.ToolAttribute;
import dev.galtevo.ultralib.data.loader.DetachedRunnableDataLoader;
import dev.galtevo.ultralib.data.util.OptionalObject;
import dev.galtevo.ultralib.util.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ToolLoader extends DetachedRunnableDataLoader<List<ToolEntryHolder>> {

    List<ToolEntryHolder> entries = new ArrayList<>();

    public ToolLoader() {
        super(LegendaryForging.id("tool_loader"), "forged_tool");
    }

    @Override
    public void prePrepare() {
        entries.clear();
    }

    @Override
    public void reloadResource(JsonObject data, class_2960 id, String fileName) {
        List<ToolAttribute> attributes = Lists.newArrayList();
        // Attributes are optional. An attribute id not found in the registry is logged and
        // skipped, and the tool's other attributes are kept.
        for (JsonElement elem : OptionalObject.get(data, "attributes", new JsonArray()).getAsJsonArray()) {
            JsonObject obj = elem.getAsJsonObject();
            class_2960 attrId = class_2960.method_12829(obj.get("type").getAsString());
            class_5321<class_1320> attrKey = class_5321.method_29179(class_7924.field_41251, attrId);
            Optional<class_6880.class_6883<class_1320>> entityAttribute = class_7923.field_41190.method_40264(attrKey);
            if(entityAttribute.isPresent()) {
                String uuidString = OptionalObject.get(obj, "uuid",  "").getAsString();
                String name = OptionalObject.get(obj, "name",  "").getAsString();
                // An absent or empty uuid or name becomes null, so the attribute is built without
                // it. A non-empty uuid that is not in UUID form makes UUID.fromString throw.
                UUID uuid = uuidString.isEmpty() ? null : UUID.fromString(uuidString);
                String formula = obj.get("formula").getAsString();
                class_1322.class_1323 operation = class_1322.class_1323.valueOf(obj.get("operation").getAsString().toUpperCase(Locale.ROOT));
                attributes.add(new ToolAttribute(entityAttribute.get().comp_349(), name.isEmpty() ? null : name, uuid, formula, operation));
            } else {
                LegendaryForging.LOGGER.warn("Attribute {} is not a usable attribute in tool {}.", attrId, id);
            }
        }
        // hits defaults to 20 and large to false, while tool_type and tool_part are required.
        // tool_type stays a raw string here and is converted only at apply time.
        entries.add(new ToolEntryHolder(id, data.get("tool_type").getAsString(), id(data, "tool_part"), OptionalObject.get(data, "hits", 20).getAsInt(), OptionalObject.get(data, "large", false).getAsBoolean(), attributes));
    }

    public static class_2960 id(JsonObject obj, String key) {
        return class_2960.method_12829(obj.get(key).getAsString());
    }

    @Override
    public List<ToolEntryHolder> postPrepare() {
        return entries;
    }

    @Override
    protected void method_18788(List<ToolEntryHolder> entryList, class_3300 resourceManager, class_3695 profiler) {
        LegendaryForging.TOOLS.wipe();
        LegendaryForging.TOOL_PART_TO_TOOL.clear();
        for(ToolEntryHolder entry : entryList) {
            // ForgeToolType.valueOf gets the string exactly as written, without the upper-casing
            // used for attribute operations. It must therefore match the constant name, and an
            // unknown name throws during apply rather than while the file is read.
            Tool tool = new Tool(entry.id(), ForgeToolType.valueOf(entry.toolType()), entry.baseHits(), entry.large(), entry.attributeList());
            LegendaryForging.TOOLS.register(tool.id(), tool);
            // Keyed by the raw tool_part id from the JSON, which is not checked against TOOL_PARTS
            // here.
            LegendaryForging.TOOL_PART_TO_TOOL.put(entry.toolPart(), tool);
        }
    }
}
