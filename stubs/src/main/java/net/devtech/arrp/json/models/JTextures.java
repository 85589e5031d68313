// Working replacement for ARRP net.devtech.arrp.json.models.JTextures.
package net.devtech.arrp.json.models;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ARRP's version also has var and particle.
 */
public class JTextures {
    final Map<String, String> textures = new LinkedHashMap<>();

    public JTextures layer0(String texture) {
        textures.put("layer0", texture);
        return this;
    }

    public JTextures layer1(String texture) {
        textures.put("layer1", texture);
        return this;
    }
}
