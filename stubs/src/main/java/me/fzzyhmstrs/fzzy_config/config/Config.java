// Working replacement for Fzzy Config me.fzzyhmstrs.fzzy_config.config.Config (public fields are the settings).
package me.fzzyhmstrs.fzzy_config.config;

import net.minecraft.class_2960;

public class Config {
    private final class_2960 id;

    public Config(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return id;
    }
}
