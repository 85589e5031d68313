/*
 * Registers two recipe types with matching serializers, forging for OffhandedForgingRecipe and
 * templated_forging for TemplatedForgingRecipe, as static fields that run when init first loads
 * the class.
 */
package dev.galtevo.legendaryforging.content;

import dev.galtevo.legendaryforging.content.recipe.OffhandedForgingRecipe;
import dev.galtevo.legendaryforging.content.recipe.TemplatedForgingRecipe;
import dev.galtevo.ultralib.UltraLib;

import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_7923;

public class LFRecipes {

    public static class_3956<OffhandedForgingRecipe> FORGING_TYPE = registerType(UltraLib.id("forging"));
    /**
     * Type and serializer share one id, which is allowed because each lives in its own registry.
     */
    public static class_1865<OffhandedForgingRecipe> FORGING_SERIALIZER = register(UltraLib.id("forging"), new OffhandedForgingRecipe.Serializer());

    public static class_3956<TemplatedForgingRecipe> TEMPLATED_FORGING_TYPE = registerType(UltraLib.id("templated_forging"));
    public static class_1865<TemplatedForgingRecipe> TEMPLATED_FORGING_SERIALIZER = register(UltraLib.id("templated_forging"), new TemplatedForgingRecipe.Serializer());

    /**
     * The anonymous type adds no behaviour beyond a toString that prints its id; registering it is
     * what makes the type known to the game.
     */
    static<T extends class_1860<?>> class_3956<T> registerType(final class_2960 id) {
        return class_2378.method_10230(class_7923.field_41188, id, new class_3956<T>() {
            @Override
            public String toString() {
                return id.toString();
            }
        });
    }

    static<T extends class_1860<?>> class_1865<T> register(class_2960 id, class_1865<T> serializer) {
        return class_2378.method_10230(class_7923.field_41189, id, serializer);
    }

    public static void init(){

    }
}
