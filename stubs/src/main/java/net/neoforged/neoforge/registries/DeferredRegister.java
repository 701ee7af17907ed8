// Stand-in.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
    private IEventBus bus;
    public static Blocks createBlocks(String modid) { return new Blocks(); }
    public static Items createItems(String modid) { return new Items(); }
    public void register(IEventBus bus) { this.bus = bus; }

    public static class Blocks extends DeferredRegister {}

    public static class Items extends DeferredRegister {}
}
