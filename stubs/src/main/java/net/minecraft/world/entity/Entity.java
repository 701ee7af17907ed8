// Stand-in.
package net.minecraft.world.entity;

import java.util.*;

import lombok.*;
import lombok.experimental.Accessors;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

@Getter
@RequiredArgsConstructor
public abstract class Entity {
    @Accessors(fluent = true)
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private CompoundTag persistentData = new CompoundTag();
    public int tickCount;
    public Random random = new Random();

    public RegistryAccess registryAccess() { return level.registryAccess(); }
    public UUID getUUID() { return uuid; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    /**
     * Checks only the block at its position; Minecraft tracks fluid height over the bounding box.
     */
    public boolean isInWater() { return level.getBlockState(blockPosition()).is(Blocks.WATER); }
    /**
     * Removes it at once; Minecraft marks it removed and unloads it later.
     */
    public void discard() { level.entities.remove(this); }
    public void moveTo(double x, double y, double z) { moveTo(x, y, z, yRot, xRot); }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void save(CompoundTag tag) {
        tag.putUUID("UUID", uuid);
        tag.put("NeoForgeData", persistentData);
    }

    public void load(CompoundTag tag) {
        uuid = tag.getUUID("UUID");
        persistentData = (CompoundTag) tag.get("NeoForgeData");
    }
}
