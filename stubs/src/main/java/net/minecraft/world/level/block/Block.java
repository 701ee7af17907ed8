// Stand-in: a block is its own state here.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Block {
    public Block defaultBlockState() { return this; }
    public Block getBlock() { return this; }
    public boolean is(Block block) { return this == block; }

    /**
     * Drops at the exact block centre in this stub, where Minecraft adds a random offset.
     */
    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    }
}
