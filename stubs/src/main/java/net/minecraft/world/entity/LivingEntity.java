// Stand-in.
package net.minecraft.world.entity;

import lombok.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

@Getter
public abstract class LivingEntity extends Entity {
    private float health = getMaxHealth();
    @Setter
    private ItemStack mainHandItem = ItemStack.EMPTY;

    protected LivingEntity(Level level) { super(level); }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    /**
     * Fixed at 20 in this stub, where Minecraft reads the entity's max health attribute.
     */
    public float getMaxHealth() { return 20; }
}
