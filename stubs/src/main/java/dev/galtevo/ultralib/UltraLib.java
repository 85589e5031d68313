// Working replacement for the maker's library ultralib, written from the mod's call sites: package-to-mod-id ids, texts, logger.
package dev.galtevo.ultralib;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UltraLib {
    private static final Logger LOGGER = LoggerFactory.getLogger("UltraLib");
    private static final StackWalker WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);
    private static final Map<String, String> PACKAGES = new ConcurrentHashMap<>();

    public static void registerPackage(Class<?> clazz, String modId) {
        PACKAGES.put(clazz.getPackageName(), modId);
    }

    public static class_2960 id(String path) {
        String pkg = WALKER.getCallerClass().getPackageName();
        String best = null;
        for (String prefix : PACKAGES.keySet()) {
            if ((pkg.equals(prefix) || pkg.startsWith(prefix + ".")) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        if (best == null) {
            throw new IllegalStateException("No mod id registered for package " + pkg);
        }
        return new class_2960(PACKAGES.get(best), path);
    }

    public static class_2561 getText(String key, String[] args) {
        StringBuilder full = new StringBuilder(key);
        for (String arg : args) {
            full.append('.').append(arg.replace(':', '.'));
        }
        return class_2561.method_43471(full.toString());
    }

    public static Logger log() {
        return LOGGER;
    }
}
