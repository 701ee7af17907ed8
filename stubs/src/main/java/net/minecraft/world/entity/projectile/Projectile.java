// Stand-in: no flight is simulated.
package net.minecraft.world.entity.projectile;

import lombok.Getter;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

@Getter
public abstract class Projectile extends Entity {
    private final Entity owner;

    protected Projectile(Level level, Entity owner) {
        super(level);
        this.owner = owner;
    }

    /**
     * Sets only the facing in this stub, where Minecraft also gives the projectile its velocity
     * and spread.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) { moveTo(getX(), getY(), getZ(), yRot, xRot); }
}
