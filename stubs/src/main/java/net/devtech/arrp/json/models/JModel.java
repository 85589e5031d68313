// Working replacement for ARRP net.devtech.arrp.json.models.JModel (serialised by Gson as a vanilla model JSON).
package net.devtech.arrp.json.models;

import java.util.Map;

public class JModel {
    private final String parent;
    private Map<String, String> textures;

    private JModel(String parent) {
        this.parent = parent;
    }

    public static JModel model(String parent) {
        return new JModel(parent);
    }

    public static JTextures textures() {
        return new JTextures();
    }

    public JModel textures(JTextures textures) {
        this.textures = textures.textures;
        return this;
    }
}
