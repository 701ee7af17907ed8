// Stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Arrow extends Projectile {
    public Arrow(Level level, Entity owner) { super(level, owner); }
}
