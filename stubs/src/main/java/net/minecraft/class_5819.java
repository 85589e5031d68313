// Stand-in for Minecraft 1.20.1 net.minecraft.util.math.random.Random (intermediary class_5819).
package net.minecraft;

import java.util.concurrent.ThreadLocalRandom;

public interface class_5819 {
    static class_5819 method_43047() {
        // Seeds from ThreadLocalRandom rather than Minecraft's time-based seed.
        return method_43049(ThreadLocalRandom.current().nextLong());
    }

    static class_5819 method_43049(long seed) {
        return new class_5820(seed);
    }

    int method_43054();

    int method_43048(int bound);

    long method_43055();

    boolean method_43056();

    float method_43057();

    double method_43058();
}
