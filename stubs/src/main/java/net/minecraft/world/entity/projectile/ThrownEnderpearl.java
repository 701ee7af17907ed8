// Stand-in.
package net.minecraft.world.entity.projectile;

import lombok.Setter;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

@Setter
public class ThrownEnderpearl extends Projectile {
    private ItemStack item;

    public ThrownEnderpearl(Level level, LivingEntity owner) { super(level, owner); }
}
