// Stand-in for Minecraft 1.20.1 net.minecraft.data.DataGenerator (intermediary class_2403).
package net.minecraft;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class class_2403 {
    protected final Path output;
    private final List<class_2405> providers = new ArrayList<>();

    public class_2403(Path output) {
        this.output = output;
    }

    public void addProvider(class_2405 provider) {
        providers.add(provider);
    }

    /**
     * Unlike Minecraft's generator, this keeps no output cache; it calls each provider once, in
     * the order added.
     */
    public void method_10315() throws IOException {
        for (class_2405 provider : providers) {
            provider.method_10319();
        }
    }
}
