// Stand-in.
package net.minecraft.world.entity.item;

import lombok.Getter;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

@Getter
public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        // Sets no random starting motion, unlike the game's item entity.
        super(level);
        moveTo(x, y, z);
        this.item = item;
    }
}
