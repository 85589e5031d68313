// Stand-in for Minecraft 1.20.1 net.minecraft.block.AbstractBlock (intermediary class_4970).
package net.minecraft;

import java.util.Map;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    public class_4970(class_2251 settings) {
        this.field_23155 = settings;
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public static class class_2251 {
        class_3620 mapColor;
        class_2766 instrument;
        boolean toolRequired;
        float hardness;
        float resistance;

        protected class_2251() {
        }

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_31710(class_3620 color) {
            this.mapColor = color;
            return this;
        }

        public class_2251 method_51368(class_2766 instrument) {
            this.instrument = instrument;
            return this;
        }

        public class_2251 method_29292() {
            this.toolRequired = true;
            return this;
        }

        public class_2251 method_9632(float strength) {
            this.hardness = strength;
            this.resistance = Math.max(0.0F, strength);
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
            super(block, values);
        }

        public class_2248 method_26204() {
            return field_24739;
        }

        public boolean method_26215() {
            // Only field_10124 counts as air in this stub; Minecraft reads an air flag from the
            // block's settings, so other blocks can count as air too.
            return field_24739 == class_2246.field_10124;
        }

        public float method_26214(class_1922 world, class_2338 pos) {
            return field_24739.field_23155.hardness;
        }
    }
}
