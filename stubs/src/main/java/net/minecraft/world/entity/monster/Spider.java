// Stand-in: the game sets its climbing flag from its collisions.
package net.minecraft.world.entity.monster;

import lombok.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@Getter
@Setter
public class Spider extends LivingEntity {
    private boolean climbing;

    public Spider(Level level) { super(level); }
}
