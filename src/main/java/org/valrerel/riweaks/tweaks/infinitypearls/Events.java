/*
 * Adds Infinity to ender pearls and makes enchanted pearls reusable. onAnvil lets an anvil put the
 * Infinity level from an enchanted book onto a pearl stack. onItemUse then takes over right-clicks
 * with such a pearl: it cancels the normal use and, on the server, spawns a thrown pearl and a
 * cooldown without shrinking the stack. Both handlers read the same config toggle, so turning it
 * off disables the recipe and the throwing together.
 */
package org.valrerel.riweaks.tweaks.infinitypearls;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.valrerel.riweaks.Config;

public class Events {

    @SubscribeEvent
    public static void onAnvil(AnvilUpdateEvent event) {
        if (!Config.ENABLE_INFINITE_PEARLS.getAsBoolean()) return;

        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        // Only a pearl in the left slot with a book in the right produces a result; the reverse
        // order leaves the anvil to its normal behaviour.
        if (!left.is(Items.ENDER_PEARL)) return;
        if (!right.is(Items.ENCHANTED_BOOK)) return;

        // get registry access
        RegistryAccess registry = event.getPlayer().level().registryAccess();

        // lookup the holder through registry
        Holder<Enchantment> infinity = registry.registryOrThrow(Registries.ENCHANTMENT)
                .getHolderOrThrow(Enchantments.INFINITY);

        // get the stored enchantments with level
        ItemEnchantments bookEnchants = EnchantmentHelper.getEnchantmentsForCrafting(right);

        // getLevel gives 0 when the book's stored enchantments lack Infinity, so a book carrying
        // only other enchantments adds no output.
        int level = bookEnchants.getLevel(infinity);
        if (level <= 0) return;

        // create output
        ItemStack output = left.copy();

        // The copy keeps the whole left stack, count included, so a stack of 16 pearls comes out
        // as 16 enchanted pearls; enchantments already on it are read here and kept.
        ItemEnchantments existing = EnchantmentHelper.getEnchantmentsForCrafting(output);
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(existing);

        // set overwrites any Infinity level already on the pearl, so a level-1 book always yields
        // level 1.
        mutable.set(infinity, level);

        EnchantmentHelper.setEnchantments(output, mutable.toImmutable());

        event.setOutput(output);
        // The cost is a flat 5 levels, whatever the stack size or enchantment level.
        event.setCost(5);
    }

    @SubscribeEvent
    public static void onItemUse(PlayerInteractEvent.RightClickItem event) {
        if (!Config.ENABLE_INFINITE_PEARLS.getAsBoolean()) return;

        ItemStack stack = event.getItemStack();

        if (!stack.is(Items.ENDER_PEARL)) return;

        var player = event.getEntity();
        var level = player.level();

        int infinity = stack.getEnchantmentLevel(
                level.registryAccess().registryOrThrow(Registries.ENCHANTMENT)
                        .getHolderOrThrow(Enchantments.INFINITY)
        );

        // Pearls without Infinity fall through to the normal throw and are consumed as usual.
        if (infinity <= 0) return;

        // cancel the vanilla use, so the pearl is not consumed
        event.setCanceled(true);

        // The client also cancels and reports success but spawns nothing, so only the server
        // creates the pearl entity.
        if (!level.isClientSide) {

            // The stack in hand is never shrunk; the thrown pearl gets velocity 1.5 and inaccuracy
            // 1.0 from the player's facing.
            ThrownEnderpearl pearl = new ThrownEnderpearl(level, player);

            // set item so it renders + behaves like an ender pearl
            pearl.setItem(stack.copy());

            // launch it
            pearl.shootFromRotation(
                    player,
                    player.getXRot(),
                    player.getYRot(),
                    0.0F,
                    1.5F,
                    1.0F
            );

            // Because nothing is consumed, the 20-tick cooldown that follows is the only limit on
            // how often the player can throw.
            level.addFreshEntity(pearl);

            // cooldown of 20 ticks
            player.getCooldowns().addCooldown(Items.ENDER_PEARL, 20);
        }

        // mark success
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

}
