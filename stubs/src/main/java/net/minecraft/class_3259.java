// Stand-in for Minecraft 1.20.1 net.minecraft.resource.DirectoryResourcePack (intermediary class_3259): reads root/assets/... and root/data/...
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.jetbrains.annotations.Nullable;

public class class_3259 implements class_3262 {
    private final String name;
    private final Path root;

    public class_3259(String name, Path root) {
        this.name = name;
        this.root = root;
    }

    @Nullable
    @Override
    public class_7367<InputStream> method_14405(class_3264 type, class_2960 id) {
        Path path = root.resolve(type.method_14413()).resolve(id.method_12836()).resolve(id.method_12832());
        return Files.isRegularFile(path) ? () -> Files.newInputStream(path) : null;
    }

    @Override
    public void method_14408(class_3264 type, String namespace, String prefix, BiConsumer<class_2960, class_7367<InputStream>> consumer) {
        Path base = root.resolve(type.method_14413()).resolve(namespace);
        Path dir = base.resolve(prefix);
        if (!Files.isDirectory(dir)) {
            return;
        }
        try (Stream<Path> files = Files.walk(dir)) {
            files.filter(Files::isRegularFile).forEach(file -> {
                class_2960 id = class_2960.method_43902(namespace, base.relativize(file).toString().replace('\\', '/'));
                if (id != null) {
                    consumer.accept(id, () -> Files.newInputStream(file));
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Set<String> method_14406(class_3264 type) {
        try (Stream<Path> dirs = Files.list(root.resolve(type.method_14413()))) {
            return dirs.filter(Files::isDirectory).map(dir -> dir.getFileName().toString()).filter(ns -> ns.matches("[a-z0-9_.-]+")).collect(Collectors.toCollection(TreeSet::new));
        } catch (IOException e) {
            return Set.of();
        }
    }

    @Override
    public String method_14409() {
        return name;
    }
}
