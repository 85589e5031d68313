// Stand-in for Fabric API net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper (villager offers only).
package net.fabricmc.fabric.api.object.builder.v1.trade;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.class_3852;
import net.minecraft.class_3853;

public final class TradeOfferHelper {
    public static synchronized void registerVillagerOffers(class_3852 profession, int level, Consumer<List<class_3853.class_1652>> factories) {
        Int2ObjectMap<class_3853.class_1652[]> leveled = class_3853.field_17067.computeIfAbsent(profession, p -> new Int2ObjectOpenHashMap<>());
        List<class_3853.class_1652> list = new ArrayList<>(Arrays.asList(leveled.getOrDefault(level, new class_3853.class_1652[0])));
        factories.accept(list);
        leveled.put(level, list.toArray(new class_3853.class_1652[0]));
    }
}
