/*
 * Supplies item models for this mod's textures without model files on disk. load scans four item
 * texture folders on the given executor and turns each PNG path into a model id; that list is the
 * data onInitializeModelLoader receives, which requests those ids and installs a resolver that
 * builds each one's JSON in memory from the id's path.
 */
package dev.galtevo.legendaryforging;

import com.google.gson.JsonObject;

import dev.galtevo.ultralib.UltraLib;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.PreparableModelLoadingPlugin;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_793;

public class LFModelProvider implements PreparableModelLoadingPlugin<List<class_2960>>, PreparableModelLoadingPlugin.DataLoader<List<class_2960>> {
    @Override
    public CompletableFuture<List<class_2960>> load(class_3300 res, Executor executor) {
        return CompletableFuture.supplyAsync(() -> {
            List<class_2960> modelIds = new ArrayList<>();

            // Only .png files are kept; for example
            // legendaryforging:textures/item/forging_template_icon/sword.png becomes the string
            // template/sword before going to UltraLib.id.
            res.method_14488("textures/item/forging_template_icon", id -> id.method_12832().endsWith(".png")).forEach((id, resourceRef) -> {
                String fileName = id.toString().replace("legendaryforging:textures/item/forging_template_icon", "template").replace(".png", "");
                modelIds.add(UltraLib.id(fileName));
            });

            res.method_14488("textures/item/tool_part", id -> id.method_12832().endsWith(".png")).forEach((id, resourceRef) -> {
                String fileName = id.toString().replace("legendaryforging:textures/item/tool_part", "tool_part").replace(".png", "");
                modelIds.add(UltraLib.id(fileName));
            });

            res.method_14488("textures/item/tool", id -> id.method_12832().endsWith(".png")).forEach((id, resourceRef) -> {
                // Example: .../textures/item/tool/sword_large.png becomes tool/sword_large, which
                // the resolver later gives the large parent.
                String fileName = id.toString().replace("legendaryforging:textures/item/tool", "tool").replace(".png", "");
                modelIds.add(UltraLib.id(fileName));
            });

            res.method_14488("textures/item/tool_handle", id -> id.method_12832().endsWith(".png")).forEach((id, resourceRef) -> {
                String fileName = id.toString().replace("legendaryforging:textures/item/tool_handle", "tool_handle").replace(".png", "");
                modelIds.add(UltraLib.id(fileName));
            });

            return modelIds;
        }, executor);
    }

    @Override
    public void onInitializeModelLoader(List<class_2960> data, ModelLoadingPlugin.Context ctx) {
        // Requests loading of every collected id so the resolver below is asked for each of them.
        ctx.addModels(data);

        // Branches are tried in order and each requires the id to be in the collected list; a
        // tool_part id whose path ends in _handle is therefore caught by a handle branch and gets
        // a handheld model, not a part model. Returning null leaves every other id to normal model
        // loading.
        ctx.resolveModel().register(context -> {
            class_2960 id = context.id();

            if (data.contains(id) && id.toString().endsWith("_handle_large")) {
                // The texture is the id's path under legendaryforging:item/, so
                // tool_handle/oak_handle_large points at the same PNG the id was built from.
                return class_793.method_3430(handheldLarge(id.method_12832()));
            } else if (data.contains(id) && id.toString().endsWith("_handle")) {
                return class_793.method_3430(handheld(id.method_12832()));
            } else if (data.contains(id) && id.method_12832().startsWith("tool/")) {
                // Tool paths ending in _large get the long_32px parent; others get the plain
                // handheld parent.
                if (id.toString().endsWith("_large")) {
                    return class_793.method_3430(handheldLarge(id.method_12832()));
                }
                return class_793.method_3430(handheld(id.method_12832()));
            } else if (data.contains(id) && id.toString().contains("template")) {
                return class_793.method_3430(getTemplateModelForId(id));
            } else if (data.contains(id) && id.toString().contains("tool_part")) {
                return class_793.method_3430(getPartModelForId(id));
            }

            return null;
        });
    }

    /**
     * Two-layer generated model: the shared forging_template texture underneath and the icon named
     * by the id's path on top, e.g. template/sword gives layer1
     * legendaryforging:item/forging_template_icon/sword.
     */
    public static String getTemplateModelForId(class_2960 id) {
        JsonObject jsonRoot = new JsonObject();
        jsonRoot.addProperty("parent", "minecraft:item/generated");
        JsonObject textures = new JsonObject();
        jsonRoot.add("textures", textures);
        textures.addProperty("layer0", "legendaryforging:item/forging_template");
        textures.addProperty("layer1", "legendaryforging:item/forging_template_icon/" + id.method_12832().replace("template/", ""));
        return jsonRoot.toString();
    }

    /**
     * Same layering for parts over tool_part_template; tool_part/blade gives layer1
     * legendaryforging:item/tool_part/blade.
     */
    public static String getPartModelForId(class_2960 id) {
        JsonObject jsonRoot = new JsonObject();
        jsonRoot.addProperty("parent", "minecraft:item/generated");
        JsonObject textures = new JsonObject();
        jsonRoot.add("textures", textures);
        textures.addProperty("layer0", "legendaryforging:item/tool_part_template");
        textures.addProperty("layer1", "legendaryforging:item/tool_part/" + id.method_12832().replace("tool_part/", ""));
        return jsonRoot.toString();
    }

    public static String handheld(String layer0) {
        JsonObject jsonRoot = new JsonObject();
        jsonRoot.addProperty("parent", "minecraft:item/handheld");
        JsonObject textures = new JsonObject();
        jsonRoot.add("textures", textures);
        textures.addProperty("layer0", "legendaryforging:item/" + layer0);
        return jsonRoot.toString();
    }

    /**
     * Identical to handheld except for the parent, legendaryforging:item/long_32px instead of
     * minecraft:item/handheld.
     */
    public static String handheldLarge(String layer0) {
        JsonObject jsonRoot = new JsonObject();
        jsonRoot.addProperty("parent", "legendaryforging:item/long_32px");
        JsonObject textures = new JsonObject();
        jsonRoot.add("textures", textures);
        textures.addProperty("layer0", "legendaryforging:item/" + layer0);
        return jsonRoot.toString();
    }
}
