/*
 * Static queues are filled by the register methods and replayed in one pass by init: client
 * callbacks first, then server callbacks, then one lang object per language code. Nothing is
 * removed from the queues, so calling init again replays every callback.
 */
package dev.galtevo.legendaryforging;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.devtech.arrp.api.RuntimeResourcePack;
import net.devtech.arrp.json.lang.JLang;
import net.minecraft.class_2960;

/**
 * Queues generated resources until the runtime pack is built; init applies everything queued so far.
 */
public class LegendaryForgingResourceGen {
    private static final List<Consumer<RuntimeResourcePack>> CLIENT = new ArrayList<>();
    private static final List<Consumer<RuntimeResourcePack>> SERVER = new ArrayList<>();
    /**
     * Insertion-ordered, so languages reach the pack in the order their codes were first
     * registered. Several consumers can share one code.
     */
    private static final Map<String, List<Consumer<JLang>>> LANGS = new LinkedHashMap<>();

    public static void registerClient(Consumer<RuntimeResourcePack> consumer) {
        CLIENT.add(consumer);
    }

    public static void registerServer(Consumer<RuntimeResourcePack> consumer) {
        SERVER.add(consumer);
    }

    public static void registerLang(String languageCode, Consumer<JLang> consumer) {
        LANGS.computeIfAbsent(languageCode, code -> new ArrayList<>()).add(consumer);
    }

    public static void init(RuntimeResourcePack pack) {
        CLIENT.forEach(consumer -> consumer.accept(pack));
        SERVER.forEach(consumer -> consumer.accept(pack));
        LANGS.forEach((code, consumers) -> {
            // Each code gets a fresh lang that all of its consumers fill before it is added once.
            JLang lang = JLang.lang();
            consumers.forEach(consumer -> consumer.accept(lang));
            // Lands under the mod's namespace with the code as path; for example, code en_us gives
            // MOD_ID:en_us.
            pack.addLang(new class_2960(LegendaryForging.MOD_ID, code), lang);
        });
    }
}
