// Stand-in for Minecraft 1.20.1 net.minecraft.client.render.VertexConsumerProvider (intermediary class_4597; no vertex buffers).
package net.minecraft;

public interface class_4597 {
    class class_4598 implements class_4597 {
        public int draws;

        public void method_22993() {
            ++draws;
        }
    }
}
