// Stand-in for Minecraft 1.20.1 net.minecraft.entity.player.PlayerInventory (intermediary class_1661).
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> field_7543 = List.of(field_7547, field_7548, field_7544);
    public int field_7545;
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 method_7391() {
        return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037;
    }

    private class_2371<class_1799> method_7392(int[] slot) {
        for (class_2371<class_1799> list : field_7543) {
            if (slot[0] < list.size()) {
                return list;
            }
            slot[0] -= list.size();
        }
        return null;
    }

    public int method_5439() {
        return field_7547.size() + field_7548.size() + field_7544.size();
    }

    public boolean method_5442() {
        for (class_2371<class_1799> list : field_7543) {
            for (class_1799 stack : list) {
                if (!stack.method_7960()) {
                    return false;
                }
            }
        }
        return true;
    }

    public class_1799 method_5438(int slot) {
        int[] i = {slot};
        class_2371<class_1799> list = method_7392(i);
        return list == null ? class_1799.field_8037 : list.get(i[0]);
    }

    public class_1799 method_5434(int slot, int amount) {
        int[] i = {slot};
        class_2371<class_1799> list = method_7392(i);
        return list == null || list.get(i[0]).method_7960() || amount <= 0 ? class_1799.field_8037 : list.get(i[0]).method_7971(amount);
    }

    public class_1799 method_5441(int slot) {
        int[] i = {slot};
        class_2371<class_1799> list = method_7392(i);
        if (list == null || list.get(i[0]).method_7960()) {
            return class_1799.field_8037;
        }
        return list.set(i[0], class_1799.field_8037);
    }

    public void method_5447(int slot, class_1799 stack) {
        int[] i = {slot};
        class_2371<class_1799> list = method_7392(i);
        if (list != null) {
            list.set(i[0], stack);
        }
    }

    /**
     * Does nothing here; Minecraft's PlayerInventory increases a change counter.
     */
    public void method_5431() {
    }

    /**
     * Always true here; Minecraft's PlayerInventory refuses a removed owner or a player more than
     * 8 blocks away.
     */
    public boolean method_5443(class_1657 player) {
        return true;
    }

    public void method_5448() {
        for (class_2371<class_1799> list : field_7543) {
            list.replaceAll(s -> class_1799.field_8037);
        }
    }
}
