// Stand-in for EMI dev.emi.emi.api.stack.EmiIngredient.
package dev.emi.emi.api.stack;

import dev.emi.emi.api.render.EmiRenderable;
import java.util.Arrays;
import java.util.List;
import net.minecraft.class_1856;

@FunctionalInterface
public interface EmiIngredient extends EmiRenderable {
    List<EmiStack> getEmiStacks();

    default boolean isEmpty() {
        return getEmiStacks().stream().allMatch(EmiStack::isEmpty);
    }

    static EmiIngredient of(class_1856 ingredient) {
        List<EmiStack> stacks = Arrays.stream(ingredient.method_8105()).map(EmiStack::of).filter(s -> !s.isEmpty()).toList();
        if (stacks.isEmpty()) {
            return EmiStack.EMPTY;
        }
        return stacks.size() == 1 ? stacks.get(0) : () -> stacks;
    }
}
