// Working replacement for ARRP net.devtech.arrp.api.RRPCallback.
package net.devtech.arrp.api;

import java.util.List;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3262;

@FunctionalInterface
public interface RRPCallback {
    /**
     * ARRP also has an AFTER_VANILLA event, absent here.
     */
    Event<RRPCallback> BEFORE_VANILLA = EventFactory.createArrayBacked(RRPCallback.class, callbacks -> resources -> {
        for (RRPCallback callback : callbacks) {
            callback.insert(resources);
        }
    });
    @Deprecated
    Event<RRPCallback> EVENT = BEFORE_VANILLA;

    void insert(List<class_3262> resources);
}
