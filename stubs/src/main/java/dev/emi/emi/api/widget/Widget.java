// Stand-in for EMI dev.emi.emi.api.widget.Widget (widgets are only recorded, not drawn).
package dev.emi.emi.api.widget;

public interface Widget {
}
