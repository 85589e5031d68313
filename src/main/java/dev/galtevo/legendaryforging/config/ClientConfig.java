/*
 * Client settings stored under the mod's "client_config" id through Fzzy Config, with one switch,
 * on by default, for oversized in-hand tool models.
 */
package dev.galtevo.legendaryforging.config;

import dev.galtevo.legendaryforging.LegendaryForging;

import me.fzzyhmstrs.fzzy_config.annotations.Comment;
import me.fzzyhmstrs.fzzy_config.config.Config;

public class ClientConfig extends Config {

    public ClientConfig(){
        super(LegendaryForging.id("client_config"));
    }

    @Comment("Whether tools with a extended item model will render as such in the hand")
    public boolean allowLargeItems = true;

}
