// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.Level;

public interface EntityType<T extends Entity> {
    EntityType<Slime> SLIME = Slime::new;
    EntityType<LightningBolt> LIGHTNING_BOLT = LightningBolt::new;

    /**
     * Never null here, while the game's create can return null.
     */
    T create(Level level);
}
