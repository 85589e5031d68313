// Stand-in for EMI dev.emi.emi.api.widget.TextWidget.
package dev.emi.emi.api.widget;

import net.minecraft.class_2561;

/**
 * Holds a Text where EMI's TextWidget holds an OrderedText.
 */
public record TextWidget(class_2561 text, int x, int y, int color, boolean shadow) implements Widget {
}
