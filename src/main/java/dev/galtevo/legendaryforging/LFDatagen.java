/*
 * Data generation entry point that adds a single model provider to a new pack; the provider writes
 * no block state models and emits one forging hammer item model per registered tool material,
 * skipping the one base material excluded below.
 */
package dev.galtevo.legendaryforging;

import dev.galtevo.legendaryforging.content.LFItems;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_1834;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

public class LFDatagen implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        // Generate assets
        pack.addProvider(LFModelGenerator::new);
    }

    public static class LFModelGenerator extends FabricModelProvider {
        public LFModelGenerator(FabricDataOutput output) {
            super(output);
        }

        @Override
        public void generateBlockStateModels(class_4910 blockStateModelGenerator) {

        }

        @Override
        public void generateItemModels(class_4915 itemModelGenerator) {
            // Iterates LegendaryForging.TOOL_MATERIALS as it stands when models are generated, so
            // only materials registered by then get a hammer model, in HashMap order.
            LegendaryForging.registerItemForMaterial(material -> {
                // Every material except wood gets a generated handheld hammer model
                if (material.getBase() != class_1834.field_8922) {
                    itemModelGenerator.method_25733(LFItems.FORGING_HAMMER.get(material.getId()), class_4943.field_22939);
                }
            });
        }
    }
}
