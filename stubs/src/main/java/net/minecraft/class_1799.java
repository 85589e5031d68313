// Stand-in for Minecraft 1.20.1 net.minecraft.item.ItemStack (intermediary class_1799).
package net.minecraft;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import org.jetbrains.annotations.Nullable;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    public static final DecimalFormat field_8029 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    @Nullable
    private final class_1792 item;
    private int count;
    @Nullable
    private class_2487 nbt;
    @Nullable
    private class_1297 holder;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(@Nullable class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        if (this.item != null && this.item.method_7841() > 0) {
            method_7974(method_7919());
        }
    }

    private class_1799(class_2487 nbt) {
        this.item = class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("id")));
        this.count = nbt.method_10571("Count");
        if (nbt.method_10573("tag", 10)) {
            this.nbt = nbt.method_10562("tag").method_10553();
        }
        if (this.item.method_7841() > 0) {
            method_7974(method_7919());
        }
    }

    public static class_1799 method_7915(class_2487 nbt) {
        try {
            return new class_1799(nbt);
        } catch (RuntimeException e) {
            return field_8037;
        }
    }

    public class_2487 method_7953(class_2487 nbt) {
        nbt.method_10582("id", class_7923.field_41178.method_10221(method_7909()).toString());
        nbt.method_10567("Count", (byte) count);
        if (this.nbt != null) {
            nbt.method_10566("tag", this.nbt.method_10553());
        }
        return nbt;
    }

    public static boolean method_31577(class_1799 stack, class_1799 other) {
        return stack.method_7909() == other.method_7909() && (stack.method_7960() && other.method_7960() || Objects.equals(stack.nbt, other.nbt));
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return method_41409().method_40220(tag);
    }

    public class_6880<class_1792> method_41409() {
        return method_7909().method_40131();
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        method_7939(count + amount);
    }

    public void method_7934(int amount) {
        method_7933(-amount);
    }

    public int method_7914() {
        return method_7909().method_7882();
    }

    public boolean method_7946() {
        return method_7914() > 1 && (!method_7963() || method_7919() == 0);
    }

    public class_1799 method_7972() {
        return method_46651(method_7947());
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.nbt = nbt == null ? null : nbt.method_10553();
        return copy;
    }

    public class_1799 method_7971(int amount) {
        int i = Math.min(amount, method_7947());
        class_1799 split = method_46651(i);
        method_7934(i);
        return split;
    }

    @Nullable
    public class_2487 method_7969() {
        return nbt;
    }

    public boolean method_7985() {
        return !method_7960() && nbt != null && !nbt.method_33133();
    }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    public void method_7980(@Nullable class_2487 nbt) {
        this.nbt = nbt;
        if (method_7963()) {
            method_7974(method_7919());
        }
    }

    @Nullable
    public class_2487 method_7941(String key) {
        return nbt != null && nbt.method_10573(key, 10) ? nbt.method_10562(key) : null;
    }

    public class_2487 method_7911(String key) {
        if (method_7941(key) == null) {
            method_7948().method_10566(key, new class_2487());
        }
        return nbt.method_10562(key);
    }

    public boolean method_7963() {
        return !method_7960() && item.method_7841() > 0 && (nbt == null || !nbt.method_10577("Unbreakable"));
    }

    public int method_7936() {
        return method_7909().method_7841();
    }

    public int method_7919() {
        return nbt == null ? 0 : nbt.method_10550("Damage");
    }

    public void method_7974(int damage) {
        method_7948().method_10569("Damage", Math.max(0, damage));
    }

    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (entity.method_37908().field_9236 || entity instanceof class_1657 player && player.method_7337() || !method_7963()) {
            return;
        }
        // No Unbreaking roll lowers the amount, and breaking adds no broken-item statistic, unlike
        // Minecraft.
        int damage = method_7919() + amount;
        method_7974(damage);
        if (damage >= method_7936()) {
            breakCallback.accept(entity);
            method_7934(1);
            method_7974(0);
        }
    }

    public void method_27320(@Nullable class_1297 holder) {
        if (!method_7960()) {
            this.holder = holder;
        }
    }

    @Nullable
    public class_1297 method_27319() {
        return method_7960() ? null : holder;
    }

    /**
     * A custom display name in the stack's NBT is ignored here, unlike Minecraft, which shows it
     * instead of the item's own name.
     */
    public class_2561 method_7964() {
        return method_7909().method_7864(this);
    }

    /**
     * The amount is ignored and no crafted-item statistic is raised, unlike Minecraft.
     */
    public void method_7982(class_1937 world, class_1657 player, int amount) {
        method_7909().method_7843(this, world, player);
    }

    public void method_7916(class_1320 attribute, class_1322 modifier, @Nullable class_1304 slot) {
        if (!method_7948().method_10573("AttributeModifiers", 9)) {
            nbt.method_10566("AttributeModifiers", new class_2499());
        }
        class_2487 entry = modifier.method_6187();
        entry.method_10582("AttributeName", class_7923.field_41190.method_10221(attribute).toString());
        if (slot != null) {
            entry.method_10582("Slot", slot.method_5923());
        }
        nbt.method_10554("AttributeModifiers", 10).add(entry);
    }

    public Multimap<class_1320, class_1322> method_7926(class_1304 slot) {
        if (method_7985() && nbt.method_10573("AttributeModifiers", 9)) {
            Multimap<class_1320, class_1322> multimap = HashMultimap.create();
            class_2499 list = nbt.method_10554("AttributeModifiers", 10);
            for (int i = 0; i < list.size(); i++) {
                class_2487 entry = list.method_10602(i);
                if (entry.method_10573("Slot", 8) && !entry.method_10558("Slot").equals(slot.method_5923())) {
                    continue;
                }
                class_1320 attribute = class_7923.field_41190.method_10223(class_2960.method_12829(entry.method_10558("AttributeName")));
                class_1322 modifier = class_1322.method_6188(entry);
                // Minecraft also drops modifiers whose UUID has either 64-bit half equal to zero;
                // this stub keeps them.
                if (attribute != null && modifier != null) {
                    multimap.put(attribute, modifier);
                }
            }
            return multimap;
        }
        return method_7909().method_7844(slot);
    }

    /**
     * Only the name and attribute lines are built here; Minecraft's tooltip also has rarity
     * colour, enchantments, lore, hide flags and advanced-mode details.
     */
    public List<class_2561> method_7950(@Nullable class_1657 player, class_1836 context) {
        List<class_2561> list = new ArrayList<>();
        list.add(method_7964());
        for (class_1304 slot : class_1304.values()) {
            Multimap<class_1320, class_1322> multimap = method_7926(slot);
            if (multimap.isEmpty()) {
                continue;
            }
            list.add(class_2561.method_43473());
            list.add(class_2561.method_43471("item.modifiers." + slot.method_5923()).method_27692(class_124.field_1080));
            for (Map.Entry<class_1320, class_1322> entry : multimap.entries()) {
                class_1322 entityAttributeModifier = entry.getValue();
                double d = entityAttributeModifier.method_6186();
                boolean bl = false;
                // Minecraft reads these bonuses from the player's base attribute values and also
                // adds enchantment attack damage; this stub uses fixed numbers and no enchantment
                // bonus.
                if (player != null) {
                    // Adds the player's base attack damage (1) and attack speed (4).
                    if (entityAttributeModifier.method_6189() == class_1792.field_8006) {
                        d += 1.0;
                        bl = true;
                    } else if (entityAttributeModifier.method_6189() == class_1792.field_8001) {
                        d += 4.0;
                        bl = true;
                    }
                }
                int operation = entityAttributeModifier.method_6182().ordinal();
                // Minecraft scales additive knockback resistance by 10 for display; this stub
                // shows it unscaled.
                double e = operation == 0 ? d : d * 100.0;
                class_2561 name = class_2561.method_43471(entry.getKey().method_26830());
                if (bl) {
                    list.add(class_2561.method_43470(" ").method_10852(class_2561.method_43469("attribute.modifier.equals." + operation, field_8029.format(e), name)).method_27692(class_124.field_1077));
                } else if (d > 0.0) {
                    list.add(class_2561.method_43469("attribute.modifier.plus." + operation, field_8029.format(e), name).method_27692(class_124.field_1078));
                } else if (d < 0.0) {
                    list.add(class_2561.method_43469("attribute.modifier.take." + operation, field_8029.format(-e), name).method_27692(class_124.field_1061));
                }
            }
        }
        return list;
    }
}
