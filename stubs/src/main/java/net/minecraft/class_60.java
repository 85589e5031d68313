// Stand-in for Minecraft 1.20.1 net.minecraft.loot.LootManager (intermediary class_60): tables start empty and pass through Fabric's MODIFY event.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;

public class class_60 {
    private final class_3300 resourceManager;
    private final Map<class_2960, class_52> tables = new HashMap<>();

    public class_60(class_3300 resourceManager) {
        this.resourceManager = resourceManager;
    }

    public class_52 method_367(class_2960 id) {
        // Fires MODIFY on the first lookup of any id, where Minecraft fires it for each table it
        // loads at reload.
        return tables.computeIfAbsent(id, key -> {
            class_52.class_53 builder = new class_52.class_53();
            LootTableEvents.MODIFY.invoker().modifyLootTable(resourceManager, this, key, builder, LootTableSource.DATA_PACK);
            return builder.method_338();
        });
    }
}
