// Stand-in for Minecraft 1.20.1 net.minecraft.entity.passive.MerchantEntity (intermediary class_3988).
package net.minecraft;

import com.google.common.collect.Sets;
import java.util.HashSet;
import org.jetbrains.annotations.Nullable;

public abstract class class_3988 extends class_1308 {
    @Nullable
    protected class_1916 field_17721;

    protected class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    public class_1916 method_8264() {
        if (this.field_17721 == null) {
            this.field_17721 = new class_1916();
            this.method_7237();
        }
        return this.field_17721;
    }

    protected abstract void method_7237();

    protected void method_19170(class_1916 recipeList, class_3853.class_1652[] pool, int count) {
        HashSet<Integer> set = Sets.newHashSet();
        if (pool.length > count) {
            while (set.size() < count) {
                set.add(this.field_5974.method_43048(pool.length));
            }
        } else {
            for (int i = 0; i < pool.length; ++i) {
                set.add(i);
            }
        }
        for (Integer integer : set) {
            class_3853.class_1652 factory = pool[integer];
            class_1914 tradeOffer = factory.method_7246(this, this.field_5974);
            if (tradeOffer != null) {
                recipeList.add(tradeOffer);
            }
        }
    }
}
