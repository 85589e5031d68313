// Working replacement for the maker's library ultralib, written from the mod's call sites.
package dev.galtevo.ultralib.util;

import java.util.ArrayList;

public final class Lists {
    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }
}
