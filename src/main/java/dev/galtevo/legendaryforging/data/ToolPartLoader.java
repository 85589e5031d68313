/*
 * Reads tool part files, each with a required integer level and hit count, and on apply wipes
 * TOOL_PARTS and registers one ToolPart per entry.
 */
package dev.galtevo.legendaryforging.data;

import com.google.gson.JsonObject;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.data.holder.ToolPartEntryHolder;
import dev.galtevo.legendaryforging.foundation.forging.ToolPart;
import dev.galtevo.ultralib.data.loader.DetachedRunnableDataLoader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;

public class ToolPartLoader extends DetachedRunnableDataLoader<List<ToolPartEntryHolder>> {

    /**
     * Cleared in prePrepare and returned as-is by postPrepare, so it holds only the files read in
     * the current reload.
     */
    List<ToolPartEntryHolder> entries = new ArrayList<>();

    public ToolPartLoader() {
        super(LegendaryForging.id("tool_part_loader"), "tool_part");
    }

    @Override
    public void prePrepare() {
        entries.clear();
    }

    @Override
    public void reloadResource(JsonObject data, class_2960 id, String fileName) {
        // Both level and hits are required, and a missing key makes the read fail. The JSON hits
        // value becomes the part's base hits.
        entries.add(new ToolPartEntryHolder(id, data.get("level").getAsInt(), data.get("hits").getAsInt()));
    }
    @Override
    public List<ToolPartEntryHolder> postPrepare() {
        return entries;
    }

    @Override
    protected void method_18788(List<ToolPartEntryHolder> entryList, class_3300 resourceManager, class_3695 profiler) {
        LegendaryForging.TOOL_PARTS.wipe();
        for(ToolPartEntryHolder entry : entryList) {
            ToolPart part = new ToolPart(entry.id(), entry.level(), entry.baseHits());
            LegendaryForging.TOOL_PARTS.register(part.id(), part);
        }
    }
}
