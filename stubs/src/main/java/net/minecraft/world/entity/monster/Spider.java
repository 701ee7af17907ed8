// Stand-in.
package net.minecraft.world.entity.monster;

import lombok.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

// The game sets its climbing flag from its collisions
@Getter
@Setter
public class Spider extends LivingEntity {
    private boolean climbing;

    public Spider(Level level) { super(level); }
}
