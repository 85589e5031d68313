// Stand-in for Fabric Loader's mixin bootstrap: java agent that applies every fabric.mod.json's mixin configs with the real Mixin library.
package net.fabricmc.loader.impl.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    private static final List<String> CONFIGS = new CopyOnWriteArrayList<>();
    private static final List<String> APPLIED = new CopyOnWriteArrayList<>();

    public static List<String> configs() {
        return Collections.unmodifiableList(CONFIGS);
    }

    public static List<String> appliedTargets() {
        return Collections.unmodifiableList(APPLIED);
    }

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinEnvironment.Side side = "server".equalsIgnoreCase(System.getProperty("fabric.side")) ? MixinEnvironment.Side.SERVER : MixinEnvironment.Side.CLIENT;
        MixinBootstrap.init();
        Enumeration<URL> mods = ClassLoader.getSystemResources("fabric.mod.json");
        while (mods.hasMoreElements()) {
            try (Reader in = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonElement mixins = JsonParser.parseReader(in).getAsJsonObject().get("mixins");
                if (mixins == null) continue;
                for (JsonElement e : mixins.getAsJsonArray()) {
                    String config = e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString();
                    JsonElement env = e.isJsonObject() ? e.getAsJsonObject().get("environment") : null;
                    if (env == null || env.getAsString().equals("*") || env.getAsString().equalsIgnoreCase(side.name())) {
                        Mixins.addConfiguration(config);
                        CONFIGS.add(config);
                    }
                }
            }
        }
        IMixinTransformer transformer = (IMixinTransformer) StandInMixinService.factory.createTransformer();
        MixinExtrasBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(side);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only classes under net/minecraft/ go through Mixin, while Fabric Loader
                // transforms every class it loads, so mixins aimed at classes of mods or libraries
                // have no effect. Only these classes reach LOADED as well.
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                String dotted = name.replace('/', '.');
                try {
                    byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
                    if (!Arrays.equals(out, bytes)) APPLIED.add(dotted);
                    return out;
                } catch (Throwable t) {
                    System.err.println("[MixinAgent] mixins failed on " + dotted + "; the class is left unloadable");
                    t.printStackTrace();
                    return new byte[4];
                } finally {
                    StandInMixinService.LOADED.add(dotted);
                }
            }
        });
    }
}
