// Stand-in for Minecraft 1.20.1 net.minecraft.entity.passive.VillagerEntity (intermediary class_1646).
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.Optional;
import org.jetbrains.annotations.Nullable;

public class class_1646 extends class_3988 {
    /**
     * Minecraft keeps profession and level in the villager's tracked VillagerData, whose
     * profession is never null; this stub holds both as plain fields.
     */
    @Nullable
    public class_3852 profession;
    public int level = 1;

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    // GoToWorkTask: the workstation's point of interest gives the first profession whose held-workstation predicate accepts it.
    public boolean takeJobSite(class_2680 workstation) {
        Optional<class_6880<class_4158>> poi = class_7477.method_43989(workstation);
        for (class_3852 candidate : class_7923.field_41195) {
            if (poi.isPresent() && candidate.comp_819().test(poi.get())) {
                profession = candidate;
                return true;
            }
        }
        return false;
    }

    @Override
    public void method_7237() {
        Int2ObjectMap<class_3853.class_1652[]> map = class_3853.field_17067.get(profession);
        if (map == null || map.isEmpty()) {
            return;
        }
        class_3853.class_1652[] pool = map.get(level);
        if (pool != null) {
            this.method_19170(this.method_8264(), pool, 2);
        }
    }
}
