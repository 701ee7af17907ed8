/*
 * Client-only entry point for the same mod id. Its constructor exposes NeoForge's generic
 * ConfigurationScreen as this mod's config screen, and its static listener on the client mod bus
 * logs the current user's name at client setup.
 */
package org.valrerel.riweaks;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = RiTweaks.MODID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = RiTweaks.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RiTweaksClient {
    public RiTweaksClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        RiTweaks.LOGGER.info("What up {}", Minecraft.getInstance().getUser().getName());
    }
}
