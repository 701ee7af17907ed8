// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Blocks {
    public static final Block AIR = register("air");
    public static final Block STONE = register("stone");
    public static final Block WATER = register("water");
    public static final Block SPAWNER = register("spawner");
    public static final Block ICE = register("ice");
    public static final Block PACKED_ICE = register("packed_ice");
    public static final Block BLUE_ICE = register("blue_ice");
    public static final Block GLASS = register("glass");

    /**
     * Also registers an item with the same id for every block, even water, which has no item in
     * Minecraft.
     */
    private static Block register(String id) {
        BuiltInRegistries.ITEM.register(ResourceLocation.parse(id), new Item(0));
        return BuiltInRegistries.BLOCK.register(ResourceLocation.parse(id), new Block()).value();
    }
}
