// Stand-in.
package net.minecraft.world.entity.player;

import lombok.Getter;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

@Getter
public abstract class Player extends LivingEntity {
    private final String name;
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    protected Player(Level level, String name) {
        super(level);
        this.name = name;
    }

    // A sword's attack recharges over 12.5 ticks
    public float getAttackStrengthScale(float partialTick) { return Math.min((tickCount + partialTick) / 12.5F, 1); }
}
