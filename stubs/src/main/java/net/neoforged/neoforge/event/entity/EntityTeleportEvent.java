// Stand-in.
package net.neoforged.neoforge.event.entity;

import lombok.*;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.*;

@Getter
@RequiredArgsConstructor
public abstract class EntityTeleportEvent extends Event implements ICancellableEvent {
    private final Entity entity;

    @Getter
    @Setter
    public static class EnderPearl extends EntityTeleportEvent {
        private float attackDamage;

        /**
         * No pearl, hit result or target position here, unlike the game's event.
         */
        public EnderPearl(Entity entity, float attackDamage) {
            super(entity);
            this.attackDamage = attackDamage;
        }
    }
}
