// Working replacement for the maker's library ultralib, written from the mod's call sites: weighted random pick.
package dev.galtevo.ultralib.data.util;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.ToIntFunction;
import org.jetbrains.annotations.Nullable;

public final class SortedList {
    @Nullable
    public static <T> T sortByWeight(List<T> list, ToIntFunction<T> weight) {
        int total = 0;
        for (T entry : list) {
            total += Math.max(0, weight.applyAsInt(entry));
        }
        if (total <= 0) {
            return null;
        }
        int roll = ThreadLocalRandom.current().nextInt(total);
        for (T entry : list) {
            roll -= Math.max(0, weight.applyAsInt(entry));
            if (roll < 0) {
                return entry;
            }
        }
        return null;
    }
}
