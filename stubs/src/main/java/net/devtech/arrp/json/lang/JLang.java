// Working replacement for ARRP net.devtech.arrp.json.lang.JLang.
package net.devtech.arrp.json.lang;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2960;

public class JLang {
    private final Map<String, String> lang = new LinkedHashMap<>();

    public static JLang lang() {
        return new JLang();
    }

    public JLang item(class_2960 item, String name) {
        lang.put("item." + item.method_12836() + "." + item.method_12832(), name);
        return this;
    }

    public Map<String, String> getLang() {
        return lang;
    }
}
