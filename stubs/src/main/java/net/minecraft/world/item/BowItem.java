// Stand-in.
package net.minecraft.world.item;

public class BowItem extends Item {
    public BowItem(int maxDamage) { super(maxDamage); }
}
