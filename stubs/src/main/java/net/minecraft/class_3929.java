// Stand-in for Minecraft 1.20.1 net.minecraft.client.gui.screen.ingame.HandledScreens (intermediary class_3929).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437 & class_3936<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        // Here a second registration for the same type silently replaces the first; Minecraft
        // throws IllegalStateException.
        PROVIDERS.put(type, provider);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends class_1703> class_437 method_17541(class_3917<T> type, class_310 client, T handler, class_1661 inventory, class_2561 title) {
        class_3930<T, ?> provider = (class_3930<T, ?>) PROVIDERS.get(type);
        if (provider == null) {
            return null;
        }
        class_437 screen = provider.create(handler, inventory, title);
        client.method_1507(screen);
        return screen;
    }

    public interface class_3930<M extends class_1703, U extends class_437 & class_3936<M>> {
        U create(M handler, class_1661 inventory, class_2561 title);
    }
}
