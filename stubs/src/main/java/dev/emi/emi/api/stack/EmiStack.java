// Stand-in for EMI dev.emi.emi.api.stack.EmiStack (item stacks only).
package dev.emi.emi.api.stack;

import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_1935;

public class EmiStack implements EmiIngredient {
    public static final EmiStack EMPTY = new EmiStack(class_1799.field_8037);
    private final class_1799 stack;

    private EmiStack(class_1799 stack) {
        this.stack = stack;
    }

    public static EmiStack of(class_1935 item) {
        return of(new class_1799(item));
    }

    public static EmiStack of(class_1799 stack) {
        return stack.method_7960() ? EMPTY : new EmiStack(stack.method_7972());
    }

    public class_1799 getItemStack() {
        return stack;
    }

    @Override
    public boolean isEmpty() {
        return stack.method_7960();
    }

    @Override
    public List<EmiStack> getEmiStacks() {
        return List.of(this);
    }
}
