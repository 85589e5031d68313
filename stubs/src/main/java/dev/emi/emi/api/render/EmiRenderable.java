// Stand-in for EMI dev.emi.emi.api.render.EmiRenderable (nothing is drawn in the stand-in host).
package dev.emi.emi.api.render;

public interface EmiRenderable {
}
