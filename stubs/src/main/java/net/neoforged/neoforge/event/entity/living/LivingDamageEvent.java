// Stand-in.
package net.neoforged.neoforge.event.entity.living;

import lombok.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

@Getter
@RequiredArgsConstructor
public abstract class LivingDamageEvent extends Event {
    private final LivingEntity entity;
    private final DamageSource source;

    @Getter
    @Setter
    public static class Pre extends LivingDamageEvent {
        private float newDamage;

        /**
         * Keeps no original damage or damage container, unlike the game's event.
         */
        public Pre(LivingEntity entity, DamageSource source, float damage) {
            super(entity, source);
            newDamage = damage;
        }
    }
}
