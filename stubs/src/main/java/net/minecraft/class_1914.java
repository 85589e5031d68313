// Stand-in for Minecraft 1.20.1 net.minecraft.village.TradeOffer (intermediary class_1914).
package net.minecraft;

/**
 * Unlike Minecraft's trade offer, this one has no use count, second buy item, demand bonus or
 * special price, so nothing changes after construction.
 */
public class class_1914 {
    private final class_1799 field_9146;
    private final class_1799 field_9147;
    private final int field_9144;
    private final int field_18679;
    private final float field_18677;

    public class_1914(class_1799 buyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this.field_9146 = buyItem;
        this.field_9147 = sellItem;
        this.field_9144 = maxUses;
        this.field_18679 = merchantExperience;
        this.field_18677 = priceMultiplier;
    }

    public class_1799 method_8246() {
        return field_9146;
    }

    public class_1799 method_8250() {
        return field_9147;
    }

    public int method_8248() {
        return field_9144;
    }

    public int method_19279() {
        return field_18679;
    }

    public float method_19278() {
        return field_18677;
    }
}
