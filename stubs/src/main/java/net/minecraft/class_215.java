// Stand-in for Minecraft 1.20.1 net.minecraft.loot.condition.EntityPropertiesLootCondition (intermediary class_215).
package net.minecraft;

public class class_215 implements class_5341 {
    private final class_2048 predicate;
    private final class_47.class_50 entity;

    private class_215(class_2048 predicate, class_47.class_50 entity) {
        this.predicate = predicate;
        this.entity = entity;
    }

    @Override
    public boolean test(class_47 context) {
        return predicate.method_8914(context.method_299(), context.method_296(class_181.field_24424), context.method_296(entity.parameter));
    }

    public static class_5341.class_210 method_27865(class_47.class_50 entity, class_2048 predicate) {
        return () -> new class_215(predicate, entity);
    }
}
