// Stand-in.
package net.neoforged.neoforge.event.level;

import lombok.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.*;

@Getter
@RequiredArgsConstructor
public abstract class BlockEvent extends Event {
    private final Level level;
    private final BlockPos pos;
    /**
     * A Block here, where the game's event holds a BlockState.
     */
    private final Block state;

    @Getter
    public static class BreakEvent extends BlockEvent implements ICancellableEvent {
        private final Player player;

        public BreakEvent(Level level, BlockPos pos, Block state, Player player) {
            super(level, pos, state);
            this.player = player;
        }
    }
}
