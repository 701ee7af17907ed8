// Stand-in.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
    public static Blocks createBlocks(String modid) { return new Blocks(); }
    public static Items createItems(String modid) { return new Items(); }
    /**
     * Does nothing in this stub, where NeoForge hooks registration onto the bus.
     */
    public void register(IEventBus bus) {}

    public static class Blocks extends DeferredRegister {}

    public static class Items extends DeferredRegister {}
}
