/*
 * Cuts ender pearl teleport damage for players with the void protection enchantment, when the
 * config toggle is on, by mapping the enchantment level to a multiplier on the event's damage.
 */
package org.valrerel.riweaks.tweaks.voidprotection;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityTeleportEvent;

import org.valrerel.riweaks.Config;
import org.valrerel.riweaks.Enchantments;

public class Events {

    @SubscribeEvent
    public static void onPearlTeleport(EntityTeleportEvent.EnderPearl event) {
        if (!Config.ENABLE_VOID_PROTECTION.getAsBoolean()) return;
        // Non-player entities keep full pearl damage.
        if (!(event.getEntity() instanceof Player player)) return;

        Holder<Enchantment> enchant = player.level()
                .registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(Enchantments.VOID_PROTECTION);

        int level = EnchantmentHelper.getEnchantmentLevel(enchant, player);
        // A level of zero means the enchantment is absent, so damage stays unchanged.
        if (level <= 0) return;

        // Higher enchantment levels scale the pearl's teleport damage down further
        float multiplier = switch (level) {
            case 3 -> 0.25f;
            case 2 -> 0.5f;
            case 1 -> 0.75f;
            // Levels above 3 land here and get no reduction.
            default -> 1.0f;
        };

        // Example: 5 damage at level 2 becomes 2.5.
        event.setAttackDamage(event.getAttackDamage() * multiplier);
    }
}
