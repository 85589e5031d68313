/*
 * Lists what every forging recipe exposes: hit count, input, template, output, and whether the
 * template is consumed.
 */
package dev.galtevo.legendaryforging.content.recipe;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;

public interface ForgingRecipe extends class_1860<class_1277> {
    int getHits();
    boolean depletesTemplate();
    class_1856 getInput();
    boolean isTemplated();
    class_1856 getTemplate();
    class_1799 getOutput();
}
