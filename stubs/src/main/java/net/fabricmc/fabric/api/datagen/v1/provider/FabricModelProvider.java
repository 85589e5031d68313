// Stand-in for Fabric API net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4916;

public abstract class FabricModelProvider extends class_4916 {
    public FabricModelProvider(FabricDataOutput output) {
        super(output.getPath());
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    protected void generate(class_4910 blockStates, class_4915 items) {
        generateBlockStateModels(blockStates);
        generateItemModels(items);
    }
}
