package dev.belvevio.hysi.fabric;

import dev.belvevio.hysi.HYSIMod;

import net.fabricmc.api.ClientModInitializer;

/**
 * Delegates to the shared init so Fabric-specific code stays out of HYSIMod.
 */
public class HYSIFabricMod implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // This runs on client only, and is used to initialize the mod.
        HYSIMod.init();
    }

}
