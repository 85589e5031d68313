/*
 * Server-side settings stored under the "main_config" id, split into three Fzzy Config sections
 * that other code reads through the instance fields: provider switches, forge token loot numbers,
 * and per-level trade pool sizes for the tool forger villager.
 */
package dev.galtevo.legendaryforging.config;

import dev.galtevo.legendaryforging.LegendaryForging;

import me.fzzyhmstrs.fzzy_config.annotations.Action;
import me.fzzyhmstrs.fzzy_config.annotations.RequiresAction;
import me.fzzyhmstrs.fzzy_config.config.Config;
import me.fzzyhmstrs.fzzy_config.config.ConfigSection;

public class MainConfig extends Config {

    public MainConfig(){
        super(LegendaryForging.id("main_config"));
    }

    public ProviderSection PROVIDERS = new ProviderSection();
    public static class ProviderSection extends ConfigSection{
        public boolean itemFrameProvider = true;
        public boolean armorStandProvider = true;
        public boolean mobSpawnProvider = true;
        public boolean merchantProvider = true;
        public boolean lootProvider = true;
    }

    public LootSection LOOT = new LootSection();
    /**
     * Fzzy Config marks edits to this section as needing a data reload before they apply.
     */
    @RequiresAction(action = Action.RELOAD_DATA)
    public static class LootSection extends ConfigSection{
        public float forgeTokenDropChance = 0.5f;
        public float forgeTokenMinDrop = 1f;
        public float forgeTokenMaxDrop = 2f;
    }

    public VillagerSection FORGE_MASTER = new VillagerSection();
    public static class VillagerSection extends ConfigSection{
        /**
         * Each size is how many identical template trades LFVillagers.init adds for that villager
         * level; 0 adds none.
         */
        public int level1PoolSize = 1;
        public int level2PoolSize = 1;
        public int level3PoolSize = 1;
        public int level4PoolSize = 1;
        public int level5PoolSize = 1;
    }

}
