// Stand-in for Minecraft 1.20.1 net.minecraft.registry.entry.RegistryEntry (intermediary class_6880).
package net.minecraft;

import java.util.Set;

public interface class_6880<T> {
    T comp_349();

    boolean method_40220(class_6862<T> tag);

    boolean method_40225(class_5321<T> key);

    class class_6883<T> implements class_6880<T> {
        private final class_2370<T> owner;
        class_5321<T> key;
        private final T value;

        class_6883(class_2370<T> owner, T value) {
            this.owner = owner;
            this.value = value;
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            // An unknown tag gives false here, while Minecraft's reference throws if the entry's
            // tags are not yet bound.
            return owner.tags.getOrDefault(tag, Set.of()).contains(this);
        }

        @Override
        public boolean method_40225(class_5321<T> key) {
            return key.equals(this.key);
        }
    }
}
