/*
 * Loads tool handle files, each of which names an item, and rebuilds TOOL_HANDLES and the
 * item-to-handle map ITEM_TO_TOOL_HANDLE. reloadResource only stores the item id. Resolving that
 * id against the item registry waits until method_18788, which wipes both collections and then
 * registers one ToolHandle for each entry that resolves.
 */
package dev.galtevo.legendaryforging.data;

import com.google.gson.JsonObject;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.data.holder.ToolHandleHolder;
import dev.galtevo.legendaryforging.foundation.forging.ToolHandle;
import dev.galtevo.ultralib.UltraLib;
import dev.galtevo.ultralib.data.loader.DetachedRunnableDataLoader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_7923;

public class ToolHandleLoader extends DetachedRunnableDataLoader<List<ToolHandleHolder>> {

    List<ToolHandleHolder> entries = new ArrayList<>();

    public ToolHandleLoader() {
        super(LegendaryForging.id("tool_handle_loader"), "tool_handle");
    }

    @Override
    public void prePrepare() {
        entries.clear();
    }

    @Override
    public void reloadResource(JsonObject data, class_2960 id, String fileName) {
        // The "item" key is required and is kept as an unresolved id.
        entries.add(new ToolHandleHolder(id, id(data, "item")));
    }

    /**
     * Parses the string under key with class_2960.method_12829. A missing key makes obj.get return
     * null, and getAsString then fails.
     */
    public static class_2960 id(JsonObject obj, String key) {
        return class_2960.method_12829(obj.get(key).getAsString());
    }

    @Override
    public List<ToolHandleHolder> postPrepare() {
        return entries;
    }

    @Override
    protected void method_18788(List<ToolHandleHolder> entryList, class_3300 resourceManager, class_3695 profiler) {
        LegendaryForging.TOOL_HANDLES.wipe();
        LegendaryForging.ITEM_TO_TOOL_HANDLE.clear();
        for (ToolHandleHolder entry : entryList) {
            // The id is checked before the lookup so that an unknown item is logged and skipped
            // instead of becoming a handle, and the rest of the list still loads.
            if (class_7923.field_41178.method_10250(entry.item())) {
                class_1792 item = class_7923.field_41178.method_10223(entry.item());
                ToolHandle handle = new ToolHandle(entry.id(), item);
                LegendaryForging.TOOL_HANDLES.register(handle.id(), handle);
                LegendaryForging.ITEM_TO_TOOL_HANDLE.put(item, handle);
            } else {
                UltraLib.log().error("{} is not a valid  item", entry.item());
            }
        }
    }
}
