// Stand-in for Fabric Loader net.fabricmc.loader.api.FabricLoader (environment and directories; setters for the host).
package net.fabricmc.loader.api;

import java.nio.file.Path;
import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    /**
     * Defaults to client and can be changed through the setter, while Fabric Loader fixes it at
     * launch.
     */
    private EnvType envType = EnvType.CLIENT;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public EnvType getEnvironmentType() {
        return envType;
    }

    public void setEnvironmentType(EnvType envType) {
        this.envType = envType;
    }

    public Path getGameDir() {
        return Path.of(System.getProperty("fabric.gameDir", "run"));
    }

    public void setGameDir(Path dir) {
        System.setProperty("fabric.gameDir", dir.toString());
    }

    public Path getConfigDir() {
        return getGameDir().resolve("config");
    }
}
