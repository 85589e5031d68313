// Stand-in for Minecraft 1.20.1 net.minecraft.text.Text (intermediary class_2561).
package net.minecraft;

public interface class_2561 extends class_5348 {
    static class_5250 method_43473() {
        return method_43470("");
    }

    static class_5250 method_43470(String string) {
        return new class_5250(string, null);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    class_5250 method_27661();
}
