/*
 * Rotates a box about the vertical line x = 0.5, z = 0.5 by a quarter-turn multiple chosen from a
 * class_2350 value. rotate turns two opposite corners with rotateHorizontal, then rebuilds a box
 * from their componentwise min and max, so y never changes.
 */
package dev.galtevo.legendaryforging.util;

import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;

public class VectorMath
{
    public static class_238 rotate(class_238 bb, class_2350 dir)
    {
        class_243 point1 = new class_243(bb.field_1323, bb.field_1322, bb.field_1321);
        class_243 point2 = new class_243(bb.field_1320, bb.field_1325, bb.field_1324);

        // field_11034, field_11035 and field_11039 turn the box by 90, 180 and 270 degrees; every
        // other value leaves it unchanged.
        switch (dir) {
            case field_11034 -> {
                point1 = VectorMath.rotateHorizontal(point1, 90);
                point2 = VectorMath.rotateHorizontal(point2, 90);
            }
            case field_11035 -> {
                point1 = VectorMath.rotateHorizontal(point1, 180);
                point2 = VectorMath.rotateHorizontal(point2, 180);
            }
            case field_11039 -> {
                point1 = VectorMath.rotateHorizontal(point1, 270);
                point2 = VectorMath.rotateHorizontal(point2, 270);
            }
            default -> {
            }
        }

        // Rotation can swap which corner holds the smaller coordinate. For example, x 0..1 and z
        // 0..0.5 turned 90 degrees map corner (0, 0) to (1, 0) and corner (1, 0.5) to (0.5, 1), so
        // the result spans x 0.5..1 and z 0..1.
        double minX = Math.min(point1.method_10216(), point2.method_10216());
        double minY = Math.min(point1.method_10214(), point2.method_10214());
        double minZ = Math.min(point1.method_10215(), point2.method_10215());

        double maxX = Math.max(point1.method_10216(), point2.method_10216());
        double maxY = Math.max(point1.method_10214(), point2.method_10214());
        double maxZ = Math.max(point1.method_10215(), point2.method_10215());

        return new class_238(minX, minY, minZ, maxX, maxY, maxZ);
    }


    public static class_243 rotateHorizontal(class_243 v, int degrees)
    {
        return rotateHorizontal(v.method_10216(), v.method_10214(), v.method_10215(), degrees);
    }


    public static class_243 rotateHorizontal(double x, double y, double z, int degrees)
    {
        // Translate coordinates to the center of the block
        double dx = x - 0.5;
        double dz = z - 0.5;

        // Get the angle in radians
        double theta = Math.atan2(dz, dx);
        double r = Math.sqrt(dx * dx + dz * dz);

        // Convert degrees to radians and rotate around the central vertical axis
        theta += degrees * (Math.PI / 180.0);

        // Calculate the new coordinates
        double xp = Math.cos(theta) * r + 0.5;
        double zp = Math.sin(theta) * r + 0.5;

        return new class_243(xp, y, zp);
    }
}
