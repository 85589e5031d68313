package dev.galtevo.legendaryforging;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.loader.impl.Launcher;

/**
 * Starts the mod once per test JVM the way the launcher does, in a fresh run directory whose data pack
 * "test" the tests fill.
 */
public final class TestGame {
    public static final Path RUN = Path.of("run").toAbsolutePath();
    static {
        delete(RUN);
        Launcher.start(RUN);
    }

    public static void start() {
    }

    /**
     * Replaces the test data pack with the given files (paths under data/) and reloads the server data.
     */
    public static void reload(Map<String, String> files) {
        Path pack = RUN.resolve("datapacks/test");
        delete(pack);
        try {
            for (Map.Entry<String, String> file : files.entrySet()) {
                Path path = pack.resolve("data").resolve(file.getKey());
                Files.createDirectories(path.getParent());
                Files.writeString(path, file.getValue());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Launcher.reloadServerData();
    }

    private static void delete(Path path) {
        if (Files.exists(path)) {
            try (Stream<Path> files = Files.walk(path)) {
                files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
