// Stand-in for Minecraft 1.20.1 net.minecraft.text.MutableText (intermediary class_5250): literal or translatable content, siblings, formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

public class class_5250 implements class_2561 {
    @Nullable
    private final String literal;
    @Nullable
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    public final Set<class_124> formatting = EnumSet.noneOf(class_124.class);

    class_5250(@Nullable String literal, @Nullable String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    /**
     * Adds the code to a set, so two colour codes both stay; Minecraft instead merges each code
     * into the text's Style, where a new colour replaces the old one.
     */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(literal, key, args);
        copy.siblings.addAll(siblings);
        copy.formatting.addAll(formatting);
        return copy;
    }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(literal != null ? literal : translate());
        siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }

    private String translate() {
        class_2477 language = class_2477.method_10517();
        if (!language.method_4678(key)) {
            return key;
        }
        String template = language.method_48307(key);
        try {
            return args.length == 0 ? template : String.format(template, Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : String.valueOf(a)).toArray());
        } catch (IllegalFormatException e) {
            return template;
        }
    }
}
