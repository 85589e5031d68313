// Stand-in for Minecraft 1.20.1 net.minecraft.world.poi.PointOfInterestType (intermediary class_4158).
package net.minecraft;

import java.util.Set;

public record class_4158(Set<class_2680> comp_815, int comp_816, int comp_817) {
}
