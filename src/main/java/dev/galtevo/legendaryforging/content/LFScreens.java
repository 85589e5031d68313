/*
 * Registers the forging table's screen handler type as a static field, run when init first loads
 * the class, with helpers for plain and extended handler types.
 */
package dev.galtevo.legendaryforging.content;

import dev.galtevo.legendaryforging.screen.handler.ForgingTableScreenHandler;
import dev.galtevo.ultralib.UltraLib;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class LFScreens {

    /**
     * Uses the extended form, so ForgingTableScreenHandler::new must match Fabric's extended
     * factory, which also receives the extra data the server writes when opening the screen.
     */
    public static class_3917<ForgingTableScreenHandler> FORGING_HANDLER = registerExtended("forging_table", ForgingTableScreenHandler::new);

    public static<T extends class_1703> class_3917<T> register(String path, class_3917.class_3918<T> factory) {
        return class_2378.method_10230(class_7923.field_41187, UltraLib.id(path), new class_3917<>(factory, class_7701.field_40182));
    }
    public static<T extends class_1703> class_3917<T> registerExtended(String path, ExtendedScreenHandlerType.ExtendedFactory<T> factory) {
        return class_2378.method_10230(class_7923.field_41187, UltraLib.id(path), new ExtendedScreenHandlerType<>(factory));
    }


    public static void init(){

    }
}
