// Working replacement for ARRP net.devtech.arrp.json.recipe.JPattern.
package net.devtech.arrp.json.recipe;

public class JPattern {
    final String[] rows;

    private JPattern(String[] rows) {
        this.rows = rows;
    }

    public static JPattern pattern(String... rows) {
        return new JPattern(rows);
    }
}
