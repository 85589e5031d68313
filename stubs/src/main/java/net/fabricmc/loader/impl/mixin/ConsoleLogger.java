// Stand-in for Fabric Loader's mixin bootstrap: Mixin's console logger, printing WARN and above to stderr.
package net.fabricmc.loader.impl.mixin;

import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterConsole;

public class ConsoleLogger extends LoggerAdapterConsole {
    public ConsoleLogger(String name) {
        super(name);
    }

    @Override
    public void log(Level level, String message, Object... params) {
        if (level.compareTo(Level.WARN) <= 0) super.log(level, message, params);
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        if (level.compareTo(Level.WARN) <= 0) super.log(level, message, t);
    }
}
