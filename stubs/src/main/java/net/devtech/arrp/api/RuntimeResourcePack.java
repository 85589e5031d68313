// Working replacement for ARRP net.devtech.arrp.api.RuntimeResourcePack.
package net.devtech.arrp.api;

import net.devtech.arrp.impl.RuntimeResourcePackImpl;
import net.devtech.arrp.json.lang.JLang;
import net.devtech.arrp.json.models.JModel;
import net.devtech.arrp.json.recipe.JRecipe;
import net.minecraft.class_2960;
import net.minecraft.class_3262;
import net.minecraft.class_3264;

/**
 * ARRP's pack has far more methods, such as addAsset, addData and dump.
 */
public interface RuntimeResourcePack extends class_3262 {
    static RuntimeResourcePack create(String id) {
        return new RuntimeResourcePackImpl(new class_2960(id));
    }

    byte[] addResource(class_3264 type, class_2960 path, byte[] data);

    byte[] addModel(JModel model, class_2960 path);

    byte[] addRecipe(class_2960 id, JRecipe recipe);

    byte[] addLang(class_2960 id, JLang lang);
}
