// Stand-in.
package net.minecraft.world.level;

import java.util.*;

import lombok.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.*;

@Getter
@RequiredArgsConstructor
public abstract class Level {
    public final boolean isClientSide;
    public final Random random = new Random();
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, Block> blockStates = new HashMap<>();
    public long gameTime;
    public boolean night, raining;
    public int brightness = 15;

    public RegistryAccess registryAccess() { return RegistryAccess.INSTANCE; }
    /**
     * Ignores the position in this stub, where Minecraft also checks sky access and the biome.
     */
    public boolean isRainingAt(BlockPos pos) { return raining; }
    public int getMaxLocalRawBrightness(BlockPos pos) { return brightness; }
    public Block getBlockState(BlockPos pos) { return blockStates.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
}
