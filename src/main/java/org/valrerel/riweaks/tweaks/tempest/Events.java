/*
 * Implements the Tempest enchantment: hits from a Tempest weapon call down lightning bolts around
 * the target. Melee hits arrive through onLivingHurt. Arrow hits arrive through onProjectileHit,
 * at the entity or at the top of the struck block. Both paths call spawnTempest, which picks the
 * bolt count from the level, from random rolls and from a charge state. onArrowLoose writes that
 * charge state as a flag in the player's persistent data, and spawnTempest reads it and clears it.
 * Each bolt refreshes a short window in TEMPEST_IMMUNITY, during which onLightningDamage cancels
 * lightning damage to the owner.
 */
package org.valrerel.riweaks.tweaks.tempest;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.player.ArrowLooseEvent;

import org.valrerel.riweaks.Config;
import org.valrerel.riweaks.Enchantments;
import org.valrerel.riweaks.RiTweaks;

public class Events {

    /**
     * Arrows whose persistent data holds this boolean trigger Tempest even when the shooter's
     * weapon has no Tempest level.
     */
    private static final String TAG = "TempestArrow";
    /**
     * Maps an owner's UUID to the game time until which lightning can't hurt them. spawnTempest
     * writes the entries, and onLightningDamage reads them and drops expired ones.
     */
    private static final Map<UUID, Long> TEMPEST_IMMUNITY = new HashMap<>();

    @SubscribeEvent
	public static void onArrowLoose(ArrowLooseEvent event) {

		Player player = event.getEntity();
		ItemStack bow = event.getBow();

		Holder<Enchantment> enchant = player.level().registryAccess()
			.lookupOrThrow(Registries.ENCHANTMENT)
			.getOrThrow(Enchantments.TEMPEST);

		// Shots from a bow without Tempest leave the charge flag untouched.
		if (EnchantmentHelper.getItemEnchantmentLevel(enchant, bow) <= 0) return;

		// 20 ticks = full bow charge (vanilla max charge)
		if (event.getCharge() >= 20) {
			// Partial shots never set the flag and never clear it, so it stays set until
			// spawnTempest next reads it for this player with a bow in hand.
			player.getPersistentData().putBoolean("TempestFullCharge", true);
		}
	}

    @SubscribeEvent
    public static void onLivingHurt(LivingDamageEvent.Pre event) {
		// Protection and melee strikes both run only while Tempest is enabled in the config.
		if(Config.ENABLE_TEMPEST.getAsBoolean())
		{
			onLightningDamage(event);
			spawnBoltsOnTempestEnchant(event);
		}
    }

    public static void spawnBoltsOnTempestEnchant(LivingDamageEvent.Pre event) {
        // Only direct hits: an arrow is the direct entity of its hit, which onProjectileHit handles.
        if (!(event.getSource().getDirectEntity() instanceof LivingEntity attacker)) return;
        if (!(attacker.level() instanceof ServerLevel level)) return;

        ItemStack stack = attacker.getMainHandItem();
        Holder<Enchantment> enchant = attacker.level().registryAccess()
            .lookupOrThrow(Registries.ENCHANTMENT)
            .getOrThrow(Enchantments.TEMPEST);

        int enchantLevel = EnchantmentHelper.getTagEnchantmentLevel(enchant, stack);
        // The level comes from whatever the attacker holds in the main hand when the damage lands.
        if (enchantLevel <= 0) return;

        spawnTempest(level, event.getEntity().position(), enchantLevel, attacker);
    }

    public static void onLightningDamage(LivingDamageEvent.Pre event) {
		// An entity with no map entry gets no protection, so only tempest owners are shielded.
		if(Config.ALLOW_TEMPEST_OWNER_PROTECTION.getAsBoolean())
		{
			if (!event.getSource().is(DamageTypeTags.IS_LIGHTNING)) return;

			LivingEntity victim = event.getEntity();

			Long expireTime = TEMPEST_IMMUNITY.get(victim.getUUID());
			if (expireTime == null) return;

			// Expiry is inclusive: bolts spawned at game time 1000 store 1010, so a strike at 1010
			// deals no damage. A strike at 1011 removes the entry and deals full damage. An entry
			// lingers until lightning next hits that entity.
			if (victim.level().getGameTime() > expireTime) {
				TEMPEST_IMMUNITY.remove(victim.getUUID());
				return;
			}
			RiTweaks.LOGGER.info("PROTECTED");
			// Cancel damage
			event.setNewDamage(0F);
		}
    }	
	

    @SubscribeEvent
    public static void onProjectileHit(ProjectileImpactEvent event) {
        if (!Config.ENABLE_TEMPEST.getAsBoolean()) return;

        if (!(event.getProjectile() instanceof Arrow arrow)) return;
        // Client-side impacts are ignored, so bolts are spawned only once, on the server.
        if (!(arrow.level() instanceof ServerLevel level)) return;

        ItemStack ownerWeapon = ItemStack.EMPTY;

        // The weapon is read when the arrow lands, so a shooter who switches items mid-flight
        // changes the result. An ownerless arrow uses an empty stack, which has level 0.
        if (arrow.getOwner() instanceof LivingEntity shooter) {
            ownerWeapon = shooter.getMainHandItem();
        }

        Holder<Enchantment> enchant = arrow.registryAccess()
            .lookupOrThrow(Registries.ENCHANTMENT)
            .getOrThrow(Enchantments.TEMPEST);
		
        int enchantLevel = EnchantmentHelper.getItemEnchantmentLevel(enchant, ownerWeapon);

        // An impact goes on only if the weapon has Tempest or the arrow carries the TAG flag.
        if (enchantLevel <= 0 && !arrow.getPersistentData().getBoolean(TAG)) return;

        // -------------------------
        // Entity Hit
        // -------------------------
        if (event.getRayTraceResult() instanceof EntityHitResult entityHit) {

            // Math.max raises a tagged arrow from an unenchanted weapon to level 1, so it still
            // gets one bolt.
            spawnTempest(level, entityHit.getEntity().position(), Math.max(enchantLevel, 1),
                    arrow.getOwner() instanceof LivingEntity living ? living : null
            );
            return;
        }

        // -------------------------
        // Block Hit
        // -------------------------
        if (event.getRayTraceResult() instanceof BlockHitResult blockHit) {

            BlockPos pos = blockHit.getBlockPos();

            // Bolts centre on the middle of the block's top face: a block at (10, 64, -3) gives
            // (10.5, 65, -2.5).
            spawnTempest(level, new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Math.max(enchantLevel, 1),
                    arrow.getOwner() instanceof LivingEntity living ? living : null
            );
        }
    }
	
	/**
	 * Picks either a crit burst or the normal strikes, never both, and spawns bolts scattered
	 * around pos.
	 */
	private static void spawnTempest(ServerLevel level, Vec3 pos, int enchantLevel, LivingEntity owner) {
		// Start with a single strike
		int bolts = 1;

		// ---- Read and clear the charge tag ----
		boolean fullyCharged = false;
		// A non-player owner or no owner is never fully charged, so only the base crit chance
		// applies.
		if(owner instanceof Player player)
		{
			ItemStack held = player.getMainHandItem();
			// A bow in hand uses the stored flag, and reading it also clears it, so one
			// full-charge shot boosts only the next tempest. Any other item counts as charged when
			// its attack strength is at least 0.95.
			if(held.getItem() instanceof BowItem)
			{
				fullyCharged = player.getPersistentData().getBoolean("TempestFullCharge");
				player.getPersistentData().remove("TempestFullCharge");
			} else if (player.getAttackStrengthScale(0.5F) >= 0.95F) fullyCharged = true;
		}

		// Crit (obliteration) is possible from level 3 upward
		if(enchantLevel >= 3)
		{
			float obliterationChance = Config.TEMPEST_CRIT_CHANCE.get().floatValue();
			if(fullyCharged) obliterationChance = Config.TEMPEST_CRIT_CHANCE_CHARGED.get().floatValue();
			// nextFloat is in [0,1), so a chance of 0 never crits and a chance of 1 always does.
			if (level.random.nextFloat() < obliterationChance) {

				// Nuke amount
				bolts = 10 + level.random.nextInt(11); // 10-20 bolts

				// nextInt(11) gives 0 to 10, so a crit spawns 10 to 20 bolts, each up to 6 blocks
				// off centre on both axes.
				for (int i = 0; i < bolts; i++) {

				LightningBolt bolt = EntityType.LIGHTNING_BOLT.create(level);
				// A bolt that fails to create is skipped, so fewer strikes can land than were
				// counted.
				if (bolt == null) continue;

				// Only a server player is recorded as the cause; other owners leave the bolt
				// without one.
				bolt.setCause(owner instanceof ServerPlayer sp ? sp : null);
				
				if (owner != null)
					bolt.getPersistentData().putUUID("TempestOwner", owner.getUUID());

				// wide spread for spectacle
				double offsetX = (level.random.nextDouble() - 0.5) * 12.0;
				double offsetZ = (level.random.nextDouble() - 0.5) * 12.0;

				bolt.moveTo(pos.x + offsetX, pos.y, pos.z + offsetZ);

				// Each bolt pushes the owner's protection to 10 ticks after the current game time.
				if (owner != null)
					TEMPEST_IMMUNITY.put(owner.getUUID(), level.getGameTime() + 10);

				level.addFreshEntity(bolt);
				}

				return; // IMPORTANT: skip normal enchant logic
			}
		}
		
		// ---- Base scaling ----
		for (int i = 1; i < enchantLevel; i++) {
			// Each level above 1 adds a bolt on a 50% roll: level 1 always gives 1 bolt, and level
			// 3 gives 1 to 3, or 2 on average.
			if (level.random.nextFloat() < 0.5F) {
				bolts++;
			}
		}

		// ---- Normal enchant strikes ----
		for (int i = 0; i < bolts; i++) {

			LightningBolt bolt = EntityType.LIGHTNING_BOLT.create(level);
			if (bolt == null) continue;

			bolt.setCause(owner instanceof ServerPlayer sp ? sp : null);

			if (owner != null)
				bolt.getPersistentData().putUUID("TempestOwner", owner.getUUID());

			// Normal strikes land within 2 blocks of the centre on each axis, a tighter spread
			// than a crit.
			double offsetX = (level.random.nextDouble() - 0.5) * 4.0;
			double offsetZ = (level.random.nextDouble() - 0.5) * 4.0;

			bolt.moveTo(pos.x + offsetX, pos.y, pos.z + offsetZ);

			if (owner != null) TEMPEST_IMMUNITY.put(owner.getUUID(), level.getGameTime() + 10);

			level.addFreshEntity(bolt);
		}
	}
}
