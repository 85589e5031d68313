// Stand-in for Minecraft 1.20.1 net.minecraft.world.World (intermediary class_1937): blocks and block entities in maps, missing = air.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    public long time;
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public long method_8510() {
        return time;
    }

    public abstract class_1863 method_8433();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blockStates.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Nullable
    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /**
     * The flags only reach method_8413 here; unlike Minecraft, no neighbor updates or client sync
     * follow a change, whatever the flags.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) {
            return false;
        }
        blockStates.put(pos, state);
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
        }
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = blockEntities.get(pos);
            if (blockEntity != null) {
                blockEntity.method_31664(state);
            } else if ((blockEntity = provider.method_10123(pos, state)) != null) {
                blockEntity.method_31662(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        method_8413(pos, old, state, flags);
        return true;
    }

    /**
     * Empty in this stub; Minecraft's version notifies the world's listeners.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    /**
     * Plays nothing in this stub, unlike Minecraft.
     */
    @Override
    public void method_8396(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }
}
