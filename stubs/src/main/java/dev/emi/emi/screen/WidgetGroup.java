// Stand-in for EMI's widget group: a WidgetHolder that records the widgets a recipe adds, for the host.
package dev.emi.emi.screen;

import dev.emi.emi.api.widget.Widget;
import dev.emi.emi.api.widget.WidgetHolder;
import java.util.ArrayList;
import java.util.List;

public class WidgetGroup implements WidgetHolder {
    public final List<Widget> widgets = new ArrayList<>();

    @Override
    public <T extends Widget> T add(T widget) {
        widgets.add(widget);
        return widget;
    }
}
