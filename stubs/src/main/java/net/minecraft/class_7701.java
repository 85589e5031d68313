// Stand-in for Minecraft 1.20.1 net.minecraft.resource.featuretoggle.FeatureFlags (intermediary class_7701).
package net.minecraft;

public class class_7701 {
    public static final class_7699 field_40182 = new class_7699();
}
