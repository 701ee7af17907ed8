// Stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    /**
     * A plain Item here; the game's air is an AirItem.
     */
    public static final Item AIR = register("air", new Item(0));
    public static final Item BOOK = register("book", new Item(0));
    public static final Item ENCHANTED_BOOK = register("enchanted_book", new Item(0));
    public static final Item ENDER_PEARL = register("ender_pearl", new Item(0));
    public static final Item BOW = register("bow", new BowItem(384));
    public static final Item DIAMOND_SWORD = register("diamond_sword", new Item(1561));
    public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", new Item(1561));
    public static final Item SPAWNER = register("spawner", new Item(0));

    private static Item register(String id, Item item) { return BuiltInRegistries.ITEM.register(ResourceLocation.parse(id), item).value(); }
}
