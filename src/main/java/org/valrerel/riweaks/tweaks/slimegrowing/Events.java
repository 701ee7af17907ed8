/*
 * Makes slimes grow on the server. Once every 600 ticks of a slime's life, a slime at full health
 * that sits in darkness or at night and in water or rain may be replaced by one of twice its size.
 * onSlimeTick runs the checks and rolls the chance, and growSlime makes the swap by loading the
 * old slime's saved data into a new entity.
 */
package org.valrerel.riweaks.tweaks.slimegrowing;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

import org.valrerel.riweaks.Config;

public class Events {

    @SubscribeEvent
    public static void onSlimeTick(EntityTickEvent.Post event) {
		
		if(!Config.ALLOW_SLIMES_GROW.getAsBoolean()) return;
		
        if (!(event.getEntity() instanceof Slime slime)) return;

        Level level = slime.level();
        if (level.isClientSide()) return;

        // Run every 30 seconds
        if (slime.tickCount % 600 != 0) return;

        // Sizes double, from 1 to 2 to 4 to 8, and the cap below returns at 8, so size 4 is the
        // last size that grows.
        int size = slime.getSize();

        // Max size cap (prevents infinite growth)
        if (size >= 8) return;

        // Only grow if healthy
        if (slime.getHealth() < slime.getMaxHealth()) return;

        // Light condition
        boolean validLight =
                slime.level().isNight() ||
                slime.level().getMaxLocalRawBrightness(slime.blockPosition()) <= 5;

        // Either condition is enough: any night, or a light level of 5 or less at the slime's
        // block.
        if (!validLight) return;

        // Rain or water requirement
        boolean validEnvironment =
                slime.isInWater() ||
                slime.level().isRainingAt(slime.blockPosition());

        if (!validEnvironment) return;

        // Size-based growth chance
        double chance = size == 1 ? 0.05 : 0.02;
		
        // nextDouble is in [0,1), so a size-1 slime grows on about 1 check in 20. With one check
        // per 30 seconds, that is about 10 minutes on average while the conditions hold.
        if (slime.getRandom().nextDouble() > chance) return;

        // Perform growth
        growSlime(slime, size * 2);
    }

    /**
     * Replaces the slime with a copy at the new size, at full health, in the same place and
     * facing.
     */
    private static void growSlime(Slime slime, int newSize) {

        Level level = slime.level();

        Slime newSlime = EntityType.SLIME.create(level);
        // If creation fails, the old slime stays as it is.
        if (newSlime == null) return;

        // Copy data (keeps AI / basic state)
        CompoundTag data = new CompoundTag();
        // The saved tag carries the old slime's state, name and UUID included, into the new one.
        slime.save(data);
        newSlime.load(data);

        // Copy position + rotation
        newSlime.moveTo(
                slime.getX(),
                slime.getY(),
                slime.getZ(),
                slime.getYRot(),
                slime.getXRot()
        );

        // Set new size
        newSlime.setSize(newSize, true);

        // Start at full health
        newSlime.setHealth(newSlime.getMaxHealth());

        // Replace old slime
        slime.discard();
        // The old slime is discarded first, so two entities with the same copied UUID are never in
        // the level at once.
        level.addFreshEntity(newSlime);
    }

}
