// Stand-in.
package net.minecraft.world.phys;

import lombok.*;
import net.minecraft.core.BlockPos;

@Getter
@RequiredArgsConstructor
public class BlockHitResult {
    private final BlockPos blockPos;
}
