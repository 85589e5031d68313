// Stand-in for Fabric Loader's launcher and the game's start-up: runs the mods' entrypoints, reloads server data and client resources.
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.registry.EmiRegistryImpl;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.devtech.arrp.api.RRPCallback;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.mixin.MixinAgent;
import net.minecraft.class_1863;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_3259;
import net.minecraft.class_3262;
import net.minecraft.class_3264;
import net.minecraft.class_3298;
import net.minecraft.class_3302;
import net.minecraft.class_3304;
import net.minecraft.class_310;
import net.minecraft.class_3689;
import net.minecraft.class_3956;
import net.minecraft.class_60;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Launcher {
    private static final Logger LOGGER = LoggerFactory.getLogger("launcher");
    public static final List<String> ENTRYPOINTS_RUN = new ArrayList<>();
    public static final class_1863 RECIPES = new class_1863();
    public static final class_3218 WORLD = new class_3218(RECIPES);
    public static final class_3222 PLAYER = new class_3222(WORLD);
    public static class_60 lootManager;
    public static EmiRegistryImpl emi;
    private static final List<ModInitializer> MAINS = new ArrayList<>();
    private static final List<JsonObject> MODS = modJsons();

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("datagen")) {
            datagen(Path.of(args[1]));
            System.out.println("Data generated under " + args[1]);
            return;
        }
        start(Path.of(args.length > 0 ? args[0] : "run"));
        System.out.println("Mixin configs: " + MixinAgent.configs());
        Map<String, String> mixins = appliedMixins();
        System.out.println("Mixins applied: " + mixins.size());
        mixins.forEach((mixin, target) -> System.out.println("  " + mixin + " -> " + target));
        System.out.println("Entrypoints run: " + ENTRYPOINTS_RUN);
        for (String mod : modIds()) {
            System.out.println("Items: " + count(class_7923.field_41178, mod) + ", blocks: " + count(class_7923.field_41175, mod) + " (" + mod + ")");
        }
        int recipes = 0;
        for (class_3956<?> type : class_7923.field_41188) {
            recipes += RECIPES.method_30027((class_3956) type).size();
        }
        System.out.println("Recipes: " + recipes);
        for (Object main : MAINS) {
            for (Field field : main.getClass().getFields()) {
                Object value = Modifier.isStatic(field.getModifiers()) ? field.get(null) : null;
                int size = value instanceof Map<?, ?> map ? map.size() : value instanceof Collection<?> list ? list.size() : -1;
                if (size < 0 && value != null && hasMap(value)) {
                    size = ((Map<?, ?>) value.getClass().getMethod("getMap").invoke(value)).size();
                }
                if (size >= 0) {
                    System.out.println(field.getName() + ": " + size);
                }
            }
        }
    }

    public static void start(Path runDir) {
        FabricLoader.getInstance().setGameDir(runDir);
        MAINS.addAll(entrypoints("main", ModInitializer.class));
        MAINS.forEach(ModInitializer::onInitialize);
        boolean client = FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT;
        if (client) {
            entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
        reloadServerData();
        if (client) {
            class_310 game = class_310.method_1551();
            game.field_1687 = new class_638(RECIPES);
            game.field_1724 = new class_746(game.field_1687);
            class_634 connection = new class_634(game);
            PLAYER.field_13987 = packet -> packet.method_11054(connection);
            WORLD.method_18456().add(PLAYER);
            reloadClientResources();
            emi = new EmiRegistryImpl(RECIPES);
            entrypoints("emi", EmiPlugin.class).forEach(plugin -> plugin.register(emi));
        }
    }

    public static void datagen(Path output) throws IOException {
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            FabricDataGenerator generator = new FabricDataGenerator(output);
            entrypoint.onInitializeDataGenerator(generator);
            generator.method_10315();
        }
    }

    public static class_3304 reloadServerData() {
        class_3304 manager = new class_3304(class_3264.field_14190, packs(class_3264.field_14190));
        // Tags are read for the item and entity type registries only, while Minecraft loads the
        // tag folders of every registry.
        loadTags(manager, "tags/items", class_7923.field_41178);
        loadTags(manager, "tags/entity_types", class_7923.field_41177);
        List<class_3302> reloaders = new ArrayList<>(ResourceManagerHelper.get(class_3264.field_14190).getSortedListeners());
        reloaders.add(0, RECIPES);
        CompletableFuture<Void> prepared = new CompletableFuture<>();
        class_3302.class_4045 synchronizer = new class_3302.class_4045() {
            @Override
            public <T> CompletableFuture<T> method_18352(T preparedObject) {
                return prepared.thenApply(v -> preparedObject);
            }
        };
        List<CompletableFuture<Void>> applied = reloaders.stream()
                .map(reloader -> reloader.method_25931(synchronizer, manager, class_3689.field_16280, class_3689.field_16280, Runnable::run, Runnable::run)).toList();
        prepared.complete(null);
        CompletableFuture.allOf(applied.toArray(CompletableFuture[]::new)).join();
        lootManager = new class_60(manager);
        return manager;
    }

    public static class_3304 reloadClientResources() {
        class_3304 manager = new class_3304(class_3264.field_14188, packs(class_3264.field_14188));
        class_310.method_1551().reloadResources(manager);
        return manager;
    }

    public static List<class_3262> packs(class_3264 type) {
        List<class_3262> packs = new ArrayList<>();
        RRPCallback.EVENT.invoker().insert(packs);
        for (Path root : modRoots()) {
            packs.add(new class_3259(root.toString(), root));
        }
        // Data packs are taken from a datapacks folder directly under the game directory, all
        // enabled and in name order, while Minecraft reads them from each world's own folder.
        Path datapacks = FabricLoader.getInstance().getGameDir().resolve("datapacks");
        if (type == class_3264.field_14190 && Files.isDirectory(datapacks)) {
            try (Stream<Path> dirs = Files.list(datapacks)) {
                dirs.filter(Files::isDirectory).sorted().forEach(dir -> packs.add(new class_3259(dir.getFileName().toString(), dir)));
            } catch (IOException e) {
                LOGGER.error("Could not list {}", datapacks, e);
            }
        }
        return packs;
    }

    private static <T> void loadTags(class_3304 manager, String folder, class_2378<T> registry) {
        Map<class_6862<T>, List<class_6880<T>>> tags = new LinkedHashMap<>();
        manager.method_14488(folder, id -> id.method_12832().endsWith(".json")).keySet().forEach(file -> {
            String path = file.method_12832().substring(folder.length() + 1, file.method_12832().length() - 5);
            List<class_6880<T>> entries = tags.computeIfAbsent(class_6862.method_40092(registry.method_30517(), new class_2960(file.method_12836(), path)), tag -> new ArrayList<>());
            for (class_3298 resource : manager.method_14489(file)) {
                try (Reader reader = resource.method_43039()) {
                    // Only plain id strings are read: tag references, the replace flag and object
                    // entries, which Minecraft's tag loader supports, are not resolved. An object
                    // entry makes Gson throw, so the rest of that file is lost with a logged
                    // error, and ids absent from the registry are dropped.
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        class_2960 id = new class_2960(value.getAsString());
                        if (registry.method_10250(id)) {
                            entries.add(registry.method_47983(registry.method_10223(id)));
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    LOGGER.error("Could not read tag file {}", file, e);
                }
            }
        });
        registry.method_40257(tags);
    }

    public static Map<String, String> appliedMixins() throws IOException, ClassNotFoundException {
        Map<String, String> applied = new LinkedHashMap<>();
        for (String config : MixinAgent.configs()) {
            JsonObject json = JsonParser.parseString(new String(ClassLoader.getSystemResourceAsStream(config).readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (String list : new String[]{"mixins", "client", "server"}) {
                for (JsonElement name : json.has(list) ? json.getAsJsonArray(list) : new JsonArray()) {
                    String mixin = json.get("package").getAsString() + "." + name.getAsString();
                    ClassNode node = new ClassNode();
                    new ClassReader(ClassLoader.getSystemResourceAsStream(mixin.replace('.', '/') + ".class").readAllBytes()).accept(node, ClassReader.SKIP_CODE);
                    for (AnnotationNode annotation : node.invisibleAnnotations) {
                        if (annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) {
                            for (Object target : (List<?>) annotation.values.get(annotation.values.indexOf("value") + 1)) {
                                String className = ((Type) target).getClassName();
                                Class.forName(className, false, ClassLoader.getSystemClassLoader());
                                if (MixinAgent.appliedTargets().contains(className)) {
                                    applied.merge(mixin, className, (a, b) -> a + ", " + b);
                                }
                            }
                        }
                    }
                }
            }
        }
        return applied;
    }

    private static List<JsonObject> modJsons() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                    // Only a fabric.mod.json found as a plain file gives a resource root; one
                    // inside a jar gets an empty root and modRoots leaves its resources out of
                    // packs, while Fabric serves resources from jars as well.
                    mod.addProperty("root", url.getProtocol().equals("file") ? Path.of(url.toURI()).getParent().toString() : "");
                    mods.add(mod);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not read fabric.mod.json", e);
        }
        return mods;
    }

    private static List<Path> modRoots() {
        return MODS.stream().map(mod -> mod.get("root").getAsString()).filter(root -> !root.isEmpty()).map(Path::of).toList();
    }

    private static List<String> modIds() {
        return MODS.stream().map(mod -> mod.get("id").getAsString()).toList();
    }

    public static <T> List<T> entrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (JsonObject mod : MODS) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) {
                continue;
            }
            for (JsonElement entry : entrypoints.getAsJsonArray(key)) {
                String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                try {
                    // Only a class name with a public no-argument constructor works here; the
                    // adapter of an object entry is ignored, and Fabric Loader's default adapter
                    // also accepts field and method references.
                    result.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create entrypoint " + name, e);
                }
                ENTRYPOINTS_RUN.add(key + ": " + name);
            }
        }
        return result;
    }

    private static <T> long count(class_2378<T> registry, String namespace) {
        long count = 0;
        for (T entry : registry) {
            if (registry.method_10221(entry).method_12836().equals(namespace)) {
                count++;
            }
        }
        return count;
    }

    private static boolean hasMap(Object value) {
        try {
            return Map.class.isAssignableFrom(value.getClass().getMethod("getMap").getReturnType());
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
