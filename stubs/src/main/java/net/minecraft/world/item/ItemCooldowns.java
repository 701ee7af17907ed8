// Stand-in: each item's cooldown in ticks.
package net.minecraft.world.item;

import java.util.HashMap;

public class ItemCooldowns extends HashMap<Item, Integer> {
    public void addCooldown(Item item, int ticks) { put(item, ticks); }
}
