// Stand-in for Fabric API net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import net.minecraft.class_2403;
import net.minecraft.class_2405;

public class FabricDataGenerator extends class_2403 {
    private final FabricDataOutput dataOutput;

    public FabricDataGenerator(Path outputRoot) {
        super(outputRoot);
        this.dataOutput = new FabricDataOutput(outputRoot);
    }

    public Pack createPack() {
        return new Pack();
    }

    public final class Pack {
        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(dataOutput);
            FabricDataGenerator.this.addProvider(provider);
            return provider;
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }
    }
}
