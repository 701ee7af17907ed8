/*
 * Gives a spawner item when a player breaks a spawner with a Silk Touch tool in the main hand, if
 * the config option allows it.
 */
package org.valrerel.riweaks.tweaks.silktouchspawners;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

import org.valrerel.riweaks.Config;

public class Events {

    // A spawner broken with Silk Touch drops itself; the break goes on
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!Config.ALLOW_SILK_TOUCH_SPAWNERS.getAsBoolean()) return;
        if (!event.getState().is(Blocks.SPAWNER)) return;

        Level level = event.getLevel();
        // Client-side levels are skipped so that the item is spawned only once, by the server.
        if (level.isClientSide()) return;

        // Silk Touch is resolved through the level's registries; a missing registry or entry
        // throws here instead of returning.
        var silkTouch = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH);
        // Any enchantment level above zero counts, so a plain pickaxe reads 0 and leaves without a
        // drop.
        if (EnchantmentHelper.getItemEnchantmentLevel(silkTouch, event.getPlayer().getMainHandItem()) <= 0) return;

        // The item is added as an extra drop at the broken block's position.
        Block.popResource(level, event.getPos(), new ItemStack(Items.SPAWNER));
    }
}
