// Stand-in for Minecraft 1.20.1 net.minecraft.resource.featuretoggle.FeatureSet (intermediary class_7699).
package net.minecraft;

public final class class_7699 {
}
