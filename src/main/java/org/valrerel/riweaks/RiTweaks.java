/*
 * Mod entry point whose constructor wires everything onto two buses. It attaches the setup and
 * data generation listeners, the common config and the block and item deferred registers to the
 * mod event bus. It registers each tweak's Events class on the game event bus, where those
 * handlers then run in response to game events and read their settings from Config.
 */
package org.valrerel.riweaks;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(RiTweaks.MODID)
public class RiTweaks {

    public static final String MODID = "ritweaks";

    public static final Logger LOGGER = LogUtils.getLogger();
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

    public RiTweaks(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(DataGenerators::gatherData);

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // Deferred registers only add their entries once attached to the mod bus, so this must
        // happen in the constructor, before registry events fire.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        // Passing a Class registers that class's static @SubscribeEvent methods.
        NeoForge.EVENT_BUS.register(org.valrerel.riweaks.tweaks.silktouchspawners.Events.class);
        NeoForge.EVENT_BUS.register(org.valrerel.riweaks.tweaks.deeperdarker.Events.class);
        NeoForge.EVENT_BUS.register(org.valrerel.riweaks.tweaks.slimegrowing.Events.class);
        NeoForge.EVENT_BUS.register(org.valrerel.riweaks.tweaks.spiderclimbing.Events.class);
        NeoForge.EVENT_BUS.register(org.valrerel.riweaks.tweaks.infinitypearls.Events.class);
        NeoForge.EVENT_BUS.register(org.valrerel.riweaks.tweaks.voidprotection.Events.class);
        NeoForge.EVENT_BUS.register(org.valrerel.riweaks.tweaks.tempest.Events.class);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("HELLO fagits. prepare to blast ass...");
    }
}
