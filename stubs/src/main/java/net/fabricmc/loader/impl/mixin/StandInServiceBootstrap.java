// Stand-in for Fabric Loader's mixin bootstrap: names the Mixin service to use.
package net.fabricmc.loader.impl.mixin;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public class StandInServiceBootstrap implements IMixinServiceBootstrap {
    @Override
    public String getName() {
        return "StandInFabric";
    }

    @Override
    public String getServiceClassName() {
        return StandInMixinService.class.getName();
    }

    @Override
    public void bootstrap() {
    }
}
