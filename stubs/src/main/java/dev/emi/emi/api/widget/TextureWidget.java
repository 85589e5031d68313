// Stand-in for EMI dev.emi.emi.api.widget.TextureWidget.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.render.EmiTexture;

public record TextureWidget(EmiTexture texture, int x, int y) implements Widget {
}
