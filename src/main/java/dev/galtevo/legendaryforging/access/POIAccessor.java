/*
 * Interface with one getter returning a class_5321 key of class_4158.
 */
package dev.galtevo.legendaryforging.access;

import net.minecraft.class_4158;
import net.minecraft.class_5321;

public interface POIAccessor {
    class_5321<class_4158> get();
}
