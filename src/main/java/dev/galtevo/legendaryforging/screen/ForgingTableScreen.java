/*
 * Client screen for the forging table handler. It paints only the background texture, covering the
 * handled screen's panel rectangle.
 */
package dev.galtevo.legendaryforging.screen;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.screen.handler.ForgingTableScreenHandler;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Draws the table's background texture; the titles come from the handled screen's foreground.
 */
public class ForgingTableScreen extends class_465<ForgingTableScreenHandler> {
    public static final class_2960 TEXTURE = new class_2960(LegendaryForging.MOD_ID, "textures/gui/forging_table.png");

    public ForgingTableScreen(ForgingTableScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Draws from texture origin 0,0 at the panel's left/top with the panel's width and height.
        // For a 176x166 panel, the test sees (125, 37, 0, 0, 176, 166).
        context.method_25302(TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779);
    }
}
