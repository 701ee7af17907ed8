// Stand-in.
package net.minecraft.world.phys;

import lombok.*;
import net.minecraft.world.entity.Entity;

@Getter
@RequiredArgsConstructor
public class EntityHitResult {
    private final Entity entity;
}
