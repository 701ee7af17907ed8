// Stand-in.
package net.minecraft.world.entity.monster;

import lombok.Getter;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@Getter
public class Slime extends LivingEntity {
    private int size = 1;

    public Slime(Level level) {
        super(level);
        setHealth(getMaxHealth());
    }

    public void setSize(int size, boolean resetHealth) {
        // Size is not clamped to 1 to 127 here, unlike the game's slime.
        this.size = size;
        if (resetHealth) setHealth(getMaxHealth());
    }

    @Override
    public float getMaxHealth() { return size * size; }
}
