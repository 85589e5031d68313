// Stand-in for Fabric API net.fabricmc.fabric.api.loot.v2.LootTableSource.
package net.fabricmc.fabric.api.loot.v2;

public enum LootTableSource {
    VANILLA, MOD, DATA_PACK, REPLACED
}
