/*
 * Client-side setup for the mod. onInitializeClient registers the forging table screen factory and
 * block entity renderer, and item renderers for the forging template and the tool part. It also
 * adds four extra inventory models and hands the shared LFModelProvider to the model loader as a
 * preparable plugin. The static provider is the only state, and it is created when the class
 * loads.
 */
package dev.galtevo.legendaryforging;

import dev.galtevo.legendaryforging.content.LFBlocks;
import dev.galtevo.legendaryforging.content.LFItems;
import dev.galtevo.legendaryforging.content.LFScreens;
import dev.galtevo.legendaryforging.content.block.entity.renderer.ForgingTableBlockEntityRenderer;
import dev.galtevo.legendaryforging.content.item.render.ForgingTemplateRenderer;
import dev.galtevo.legendaryforging.content.item.render.ToolPartRenderer;
import dev.galtevo.legendaryforging.screen.ForgingTableScreen;
import dev.galtevo.ultralib.UltraLib;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.PreparableModelLoadingPlugin;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1091;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_5616;

public class LegendaryForgingClient implements ClientModInitializer {
	/**
	 * Held statically so one instance serves as both the data loader and the plugin below, and
	 * other code can reach it.
	 */
	public static final LFModelProvider provider = new LFModelProvider();

	@Override
	public void onInitializeClient() {
	    class_3929.method_17542(LFScreens.FORGING_HANDLER, ForgingTableScreen::new);
        class_5616.method_32144(LFBlocks.FORGING_TABLE_ENTITY, ForgingTableBlockEntityRenderer::new);
		BuiltinItemRendererRegistry.INSTANCE.register(LFItems.FORGING_TEMPLATE, new ForgingTemplateRenderer());
		BuiltinItemRendererRegistry.INSTANCE.register(LFItems.TOOL_PART, new ToolPartRenderer());
		// Each of these lines registers its own plugin that adds one model identifier, built from
		// a UltraLib id with the "inventory" variant, to the models the loader must load.
		ModelLoadingPlugin.register(pluginContext -> pluginContext.addModels(new class_2960[]{new class_1091(UltraLib.id("forging_template_base"), "inventory")}));
		ModelLoadingPlugin.register(pluginContext -> pluginContext.addModels(new class_2960[]{new class_1091(UltraLib.id("tool_part_base"), "inventory")}));
		ModelLoadingPlugin.register(pluginContext -> pluginContext.addModels(new class_2960[]{new class_1091(UltraLib.id("forging_template_null"), "inventory")}));
		ModelLoadingPlugin.register(pluginContext -> pluginContext.addModels(new class_2960[]{new class_1091(UltraLib.id("tool_part_null"), "inventory")}));
		PreparableModelLoadingPlugin.register(provider, provider);
	}
}
