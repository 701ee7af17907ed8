// Stand-in.
package net.neoforged.neoforge.event.entity;

import lombok.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.neoforged.bus.api.*;

@Getter
@RequiredArgsConstructor
public class ProjectileImpactEvent extends Event implements ICancellableEvent {
    private final Projectile projectile;
    /**
     * Typed Object here; the game's event holds a HitResult.
     */
    private final Object rayTraceResult;
}
