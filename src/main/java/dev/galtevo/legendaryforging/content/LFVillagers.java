/*
 * Defines the tool forger villager profession, tied to a point of interest on the forging table
 * block, and fills its trade lists from config. The POI key, the POI type and the profession are
 * static fields in that order, because the profession's workstation checks read the key. init then
 * adds, for each villager level 1 to 5, a configurable number of trades that sell one forging
 * template for forge tokens.
 */
package dev.galtevo.legendaryforging.content;

import com.google.common.collect.ImmutableSet;

import dev.galtevo.legendaryforging.LegendaryForging;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_4158;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class LFVillagers {



    /**
     * One name serves both the registry key and the POI registration, which keeps FORGING_POI_KEY
     * pointing at the type registered below.
     */
    public static final String FORGING_TABLE_POI = "forging_table_poi";

    public static final class_5321<class_4158> FORGING_POI_KEY = poiKey(FORGING_TABLE_POI);
    /**
     * Reading LFBlocks.FORGING_TABLE initializes LFBlocks first if needed, so the block exists
     * before the POI claims it.
     */
    public static final class_4158 FORGING_POI = registerPoi(FORGING_TABLE_POI, LFBlocks.FORGING_TABLE);

    public static final class_3852 TOOL_FORGER = registerProfession("tool_forger", FORGING_POI_KEY, class_3417.field_14833);


    /**
     * Both workstation predicates accept only entries whose key is the given POI key.
     */
    private static class_3852 registerProfession(String name, class_5321<class_4158> type, class_3414 soundEvent) {
        return class_2378.method_10230(class_7923.field_41195, new class_2960("legendaryforging", name),
                new class_3852(name, entry -> entry.method_40225(type), entry -> entry.method_40225(type),
                        ImmutableSet.of(), ImmutableSet.of(), soundEvent));
    }

    private static class_4158 registerPoi(String name, class_2248 block) {
        // Fabric's helper takes a ticket count and a search distance, both 1 here, plus the blocks
        // that make up the POI.
        return PointOfInterestHelper.register(new class_2960("legendaryforging", name), 1, 1, block);
    }

    private static class_5321<class_4158> poiKey(String name) {
        return class_5321.method_29179(class_7924.field_41212, new class_2960("legendaryforging", name));
    }

    public static void init(){

        // Each level adds poolSize copies of one factory from MainConfig; a size of 0 or less adds
        // none. The factory's first argument goes to ExtraTradeOffer.level and does not follow the
        // villager level; level 3 passes 2.
        TradeOfferHelper.registerVillagerOffers(TOOL_FORGER, 1, factories -> {
            for (int i = 0; i < LegendaryForging.MAIN.FORGE_MASTER.level1PoolSize; i++)
                factories.add(new TradeForItemFactory(1, LFItems.FORGING_TEMPLATE, 15, 1, 2));
        });

        TradeOfferHelper.registerVillagerOffers(TOOL_FORGER, 2, factories -> {
            for (int i = 0; i < LegendaryForging.MAIN.FORGE_MASTER.level2PoolSize; i++)
                factories.add(new TradeForItemFactory(1, LFItems.FORGING_TEMPLATE, 15, 1, 4));
        });

        TradeOfferHelper.registerVillagerOffers(TOOL_FORGER, 3, factories -> {
                for (int i = 0; i < LegendaryForging.MAIN.FORGE_MASTER.level3PoolSize; i++)
                    factories.add(new TradeForItemFactory(2, LFItems.FORGING_TEMPLATE, 15, 1, 8));
        });

        TradeOfferHelper.registerVillagerOffers(TOOL_FORGER, 4, factories -> {
            for (int i = 0; i < LegendaryForging.MAIN.FORGE_MASTER.level4PoolSize; i++)
                factories.add(new TradeForItemFactory(2, LFItems.FORGING_TEMPLATE, 15, 1, 10));
        });

        TradeOfferHelper.registerVillagerOffers(TOOL_FORGER, 5, factories -> {
            // Level 5 is the only tier priced at 20 tokens; levels 1 to 4 charge 15, while
            // experience rises 2, 4, 8, 10, 12.
            for (int i = 0; i < LegendaryForging.MAIN.FORGE_MASTER.level5PoolSize; i++)
                factories.add(new TradeForItemFactory(3, LFItems.FORGING_TEMPLATE, 20, 1, 12));
        });
    }

    /**
     * Each call builds a new token-for-item offer; the entity and random source are ignored, so
     * every offer from one factory has the same contents.
     */
    public static class TradeForItemFactory implements class_3853.class_1652 {
        private final class_1799 sell;
        private final int price;
        private final int count;
        private final int maxUses;
        private final int experience;
        private final float multiplier;
        private final int level;

        public TradeForItemFactory(int level, class_1792 item, int price, int count, int experience) {
            // Example: (1, FORGING_TEMPLATE, 15, 1, 2) gives 15 forge tokens for one template, 12
            // uses, 2 experience and a 0.05 price multiplier, with the defaults filled in by these
            // chained constructors.
            this(level, new class_1799(item), price, count, 12, experience);
        }

        public TradeForItemFactory(int level, class_1799 stack, int price, int count, int maxUses, int experience) {
            this(level, stack, price, count, maxUses, experience, 0.05F);
        }

        public TradeForItemFactory(int level, class_1799 stack, int price, int count, int maxUses, int experience, float multiplier) {
            this.level = level;
            this.sell = stack;
            this.price = price;
            this.count = count;
            this.maxUses = maxUses;
            this.experience = experience;
            this.multiplier = multiplier;
        }

        @Override
        public class_1914 method_7246(class_1297 entity, class_5819 random) {
            // Only the stored stack's item is reused; the sold stack is rebuilt with count, so any
            // count or data on the stored stack is dropped.
            return new ExtraTradeOffer(this.level, new class_1799(LFItems.FORGE_TOKEN, this.price), new class_1799(this.sell.method_7909(), this.count), this.maxUses, this.experience, this.multiplier);
        }
    }

    /**
     * Trade offer that also keeps the level given by its factory, readable through getLevel.
     */
    public static class ExtraTradeOffer extends class_1914{

        private final int level;

        public ExtraTradeOffer(int level, class_1799 buyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
            super(buyItem, sellItem, maxUses, merchantExperience, priceMultiplier);
            this.level = level;
        }

        public int getLevel(){
            return level;
        }
    }
}
