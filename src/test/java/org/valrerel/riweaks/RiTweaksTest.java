/*
 * Runs the mod end to end by posting NeoForge events and checking what the level, items, player
 * and config show afterwards. A launcher boots the mod once, on the client, into a temporary run
 * folder that all tests share. JUnit gives each test a fresh level and player, so the entities a
 * level holds are those the test and the mod's handlers put there. The test changes options by
 * rewriting the config file and reloading it. After each test it writes an empty file, so options
 * set in one test never carry into the next.
 */
package org.valrerel.riweaks;

import static net.minecraft.world.item.enchantment.Enchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

import org.junit.jupiter.api.*;

class RiTweaksTest {
    static Path run;
    /**
     * JUnit builds a new instance per test method, so each test starts with an empty level and a
     * new player.
     */
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level, "Alex");

    @BeforeAll
    static void start() throws Exception {
        run = Files.createTempDirectory("run");
        // Set before anything logs, since the simple logger reads its settings once on first use;
        // the startup test reads this file.
        System.setProperty("org.slf4j.simpleLogger.logFile", run.resolve("log").toString());
        Launcher.load(run, Dist.CLIENT);
        // The user name given here is the one the startup test expects in the logged greeting.
        Launcher.startClient("Alex");
    }

    @AfterEach
    void defaults() throws Exception {
        // An empty file puts every option back to its default.
        config();
    }

    // The rest of the config takes its defaults
    static void config(String... lines) throws Exception {
        // Files.write truncates the file, so options from an earlier call are dropped, not merged.
        Files.write(run.resolve("config/ritweaks-common.toml"), List.of(lines));
        // Without the reload the mod's config values would still show the previous file.
        Launcher.loadConfigs(run);
    }

    <T extends Event> T post(T event) {
        // The bus returns the same event after all handlers ran, so tests read results straight
        // off it.
        return NeoForge.EVENT_BUS.post(event);
    }

    <T> List<T> added(Class<T> type) {
        // Filters the level's entity list by type.
        return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Equips a one-item stack with one enchantment at the given level and returns it; the int
     * parameter shadows the level field inside this method.
     */
    ItemStack hold(Item item, ResourceKey<Enchantment> enchantment, int level) {
        var enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        // The enchantment must exist in the player's registries or getOrThrow throws.
        enchantments.set(player.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(enchantment), level);
        player.setMainHandItem(new ItemStack(item, 1, 0, enchantments));
        return player.getMainHandItem();
    }

    @Test
    void startsOnTheClientWithItsConfigFile() throws Exception {
        String log = Files.readString(run.resolve("log"));
        // Both the mod's startup line and its greeting to the logged-in user must appear in the
        // log file.
        assertTrue(log.contains("HELLO fagits") && log.contains("What up Alex"));
        var mod = Launcher.MODS.get("ritweaks");
        // The config screen the mod registers must be built for this same mod container.
        assertSame(mod, ((ConfigurationScreen) mod.getCustomExtension(IConfigScreenFactory.class).get().createScreen(mod, null)).mod);
        // Loading writes the default config file, comment line included.
        assertTrue(Files.readString(run.resolve("config/ritweaks-common.toml")).contains("#Allow slimes to grow when its dark and wet\nallow_slimes_grow = true"));
        config("allow_slimes_grow = false", "spider_block_blacklist = [\"minecraft:glass\", \"minecraft:nothing\"]");
        assertFalse(Config.ALLOW_SLIMES_GROW.getAsBoolean());
        // The loaded blacklist must hold only glass; minecraft:nothing must be absent from it.
        assertEquals(List.of("minecraft:glass"), Config.SPIDER_BLOCKS_BLOCKED.get());
    }

    @Test
    void dataRunWritesTheShippedFiles() throws Exception {
        // Generates into a fresh folder, to compare against the committed generated resources.
        Launcher.runData(run.resolve("data"));
        Path shipped = Path.of("src/generated/resources");
        for (Path file : Files.walk(shipped).filter(Files::isRegularFile).toList()) {
            // Each committed file must read the same as the file at the same relative path in this
            // run.
            assertEquals(Files.readString(file), Files.readString(run.resolve("data").resolve(shipped.relativize(file))));
        }
        // Files.walk counts folders and the root too, so any extra file or folder this run writes
        // makes the counts differ.
        assertEquals(Files.walk(shipped).count(), Files.walk(run.resolve("data")).count());
        // With Tempest disabled, a second run must not write its enchantment file.
        config("enable_tempest = false");
        Launcher.runData(run.resolve("other"));
        assertFalse(Files.exists(run.resolve("other/data/ritweaks/enchantment/tempest.json")));
    }

    @Test
    void silkTouchPicksUpSpawners() {
        // hold already equips the Silk Touch pickaxe while this list is built, so each stack is
        // put back in the hand inside the loop.
        for (ItemStack pickaxe : List.of(new ItemStack(Items.DIAMOND_PICKAXE), hold(Items.DIAMOND_PICKAXE, SILK_TOUCH, 1))) {
            player.setMainHandItem(pickaxe);
            post(new BlockEvent.BreakEvent(level, new BlockPos(1, 2, 3), Blocks.SPAWNER.defaultBlockState(), player));
        }
        // Exactly one item entity proves the plain pickaxe dropped nothing.
        assertTrue(added(ItemEntity.class).size() == 1 && added(ItemEntity.class).get(0).getItem().is(Items.SPAWNER));
    }

    @Test
    void spidersCantClimbBlacklistedBlocks() {
        Spider spider = new Spider(level);
        // Yaw 180 gives 180 / 90 = 2, which is NORTH, so from block (0, 64, 0) the faced block is
        // (0, 64, -1).
        spider.moveTo(0.5, 64, 0.5, 180, 0);
        // Set by hand because nothing here runs movement; the handler can only clear the flag.
        spider.setClimbing(true);
        // Stone must come first: once glass clears the flag, nothing sets it again.
        for (var block : List.of(Blocks.STONE, Blocks.GLASS)) {
            level.blockStates.put(new BlockPos(0, 64, -1), block.defaultBlockState());
            post(new EntityTickEvent.Post(spider));
            assertEquals(block == Blocks.STONE, spider.isClimbing());
        }
    }

    @Test
    void wardenArmourRepairsWithItsMaterials() {
        Item chestplate = new Item(1000), carapace = new Item(0);
        // The registry ids are the only thing that marks these plain items as the warden
        // chestplate and carapace.
        BuiltInRegistries.ITEM.register(ResourceLocation.parse("deeperdarker:warden_chestplate"), chestplate);
        BuiltInRegistries.ITEM.register(ResourceLocation.parse("deeperdarker:warden_carapace"), carapace);
        ItemStack damaged = new ItemStack(chestplate);
        damaged.setDamageValue(300);
        var repair = post(new AnvilUpdateEvent(damaged, new ItemStack(carapace), player));
        // One carapace takes the damage from 300 to 100, costing one material and 10 levels.
        assertEquals(List.of(100, 1, 10), List.of(repair.getOutput().getDamageValue(), repair.getMaterialCost(), repair.getCost()));
        // Any other material gives an empty output.
        assertSame(ItemStack.EMPTY, post(new AnvilUpdateEvent(damaged, new ItemStack(Items.BOOK), player)).getOutput());
    }

    @Test
    void slimesGrowInTheDarkAndWet() {
        // Night and rain together give the dark and wet conditions.
        level.night = level.raining = true;
        Slime slime = new Slime(level);
        // The tick count and a fixed random are set so that the handler's timing and chance checks
        // allow growth.
        slime.tickCount = 600;
        // Every nextDouble returns 0.01, so each chance roll comes out the same.
        slime.random = new Random() {
            @Override
            public double nextDouble() { return 0.01; }
        };
        level.addFreshEntity(slime);
        slime.setHealth(0.5F);
        post(new EntityTickEvent.Post(slime));
        // At half a health point there is no growth, and the level still holds only the original
        // slime.
        assertEquals(List.of(slime), level.entities);
        slime.setHealth(1);
        post(new EntityTickEvent.Post(slime));
        var grown = added(Slime.class).get(0);
        // At full health the slime is replaced by one of size 2 with 4 health that keeps the old
        // UUID, and the level again holds one entity.
        assertEquals(List.of(1, slime.getUUID(), 2, 4F), List.of(level.entities.size(), grown.getUUID(), grown.getSize(), grown.getHealth()));
    }

    @Test
    void infinityBooksGoOnPearlsThatAreThenNotUsedUp() {
        ItemStack pearl = new ItemStack(Items.ENDER_PEARL), book = hold(Items.ENCHANTED_BOOK, INFINITY, 1);
        var anvil = post(new AnvilUpdateEvent(pearl, book, player));
        // The pearl takes the book's enchantments for 5 levels.
        assertEquals(List.of(book.getEnchantments(), 5), List.of(anvil.getOutput().getEnchantments(), anvil.getCost()));
        // A book with no enchantments gives no output.
        assertSame(ItemStack.EMPTY, post(new AnvilUpdateEvent(pearl, new ItemStack(Items.ENCHANTED_BOOK), player)).getOutput());
        player.setMainHandItem(pearl);
        // A plain pearl is left to normal use, and the event is not cancelled.
        assertFalse(post(new PlayerInteractEvent.RightClickItem(player)).isCanceled());
        player.setMainHandItem(anvil.getOutput());
        // The Infinity pearl is thrown by the handler itself, which cancels the event.
        assertTrue(post(new PlayerInteractEvent.RightClickItem(player)).isCanceled());
        // One pearl entity appears while the stack keeps its count of 1, so no pearl is used up.
        assertEquals(List.of(1, 1), List.of(added(ThrownEnderpearl.class).size(), player.getMainHandItem().getCount()));
        // The handler sets the ender pearl cooldown to 20 ticks.
        assertEquals(Map.of(Items.ENDER_PEARL, 20), player.getCooldowns());
    }

    @Test
    void voidProtectionCutsPearlDamageUnderItsOwnSetting() throws Exception {
        // Without the enchantment, 5 damage passes through unchanged.
        assertEquals(5, post(new EntityTeleportEvent.EnderPearl(player, 5)).getAttackDamage());
        // Disabling infinity pearls blocks the anvil result, yet the damage cut below still works.
        config("enable_infinity_pearls = false");
        assertSame(ItemStack.EMPTY, post(new AnvilUpdateEvent(new ItemStack(Items.ENDER_PEARL), hold(Items.ENCHANTED_BOOK, INFINITY, 1), player)).getOutput());
        hold(Items.ENDER_PEARL, Enchantments.VOID_PROTECTION, 2);
        // Void Protection at level 2 on the held pearl turns 5 damage into 2.5.
        assertEquals(2.5, post(new EntityTeleportEvent.EnderPearl(player, 5)).getAttackDamage());
        config("enable_void_protection = false");
        // Switching off Void Protection's own option restores the full 5.
        assertEquals(5, post(new EntityTeleportEvent.EnderPearl(player, 5)).getAttackDamage());
    }

    boolean struckNear(double x, double y, double z) {
        var bolt = added(LightningBolt.class).get(0);
        // Only the first bolt is checked: the player must be its cause, it must be exactly at
        // height y, and it must be within 2 blocks of x and z.
        return bolt.getCause() == player && Math.abs(bolt.getX() - x) <= 2 && bolt.getY() == y && Math.abs(bolt.getZ() - z) <= 2;
    }

    @Test
    void tempestHitsCallLightning() throws Exception {
        Slime target = new Slime(level);
        target.moveTo(10, 64, 10);
        hold(Items.DIAMOND_SWORD, Enchantments.TEMPEST, 1);
        post(new LivingDamageEvent.Pre(target, new DamageSource(player), 4));
        // One level-1 hit with default settings calls exactly one bolt near the target.
        assertTrue(added(LightningBolt.class).size() == 1 && struckNear(10, 64, 10));
        config("tempest_base_crit_chance = 1.0");
        hold(Items.DIAMOND_SWORD, Enchantments.TEMPEST, 3);
        post(new LivingDamageEvent.Pre(target, new DamageSource(player), 4));
        // The list still holds the first bolt, so this hit with Tempest III and a crit chance of
        // 1.0 added between 10 and 20.
        assertTrue(added(LightningBolt.class).size() >= 11 && added(LightningBolt.class).size() <= 21);
    }

    @Test
    void tempestArrowsStrikeWhereTheyLandAndSpareTheOwnerForTenTicks() throws Exception {
        post(new ArrowLooseEvent(player, hold(Items.BOW, Enchantments.TEMPEST, 1), 20));
        // A full draw of 20 with a Tempest bow sets the charge flag in the player's persistent
        // data.
        assertTrue(player.getPersistentData().getBoolean("TempestFullCharge"));
        post(new ProjectileImpactEvent(new Arrow(level, player), new BlockHitResult(new BlockPos(3, 64, -2))));
        // The arrow lands on block (3, 64, -2), and the bolt must come near the top centre of that
        // block, (3.5, 65, -1.5).
        assertTrue(struckNear(3.5, 65, -1.5));
        // The landing clears the flag.
        assertFalse(player.getPersistentData().getBoolean("TempestFullCharge"));
        var lightning = new DamageSource(null, DamageTypeTags.IS_LIGHTNING);
        level.gameTime = 10;
        // The owner takes no lightning damage at game time 10 and full damage at 11, which bounds
        // the protection window.
        assertEquals(0, post(new LivingDamageEvent.Pre(player, lightning, 5)).getNewDamage());
        level.gameTime = 11;
        assertEquals(5, post(new LivingDamageEvent.Pre(player, lightning, 5)).getNewDamage());
        var hit = post(new ProjectileImpactEvent(new Arrow(level, player), new EntityHitResult(player)));
        post(new LivingDamageEvent.Pre(player, new DamageSource(hit.getProjectile()), 5));
        config("enable_tempest = false");
        post(hit);
        // Two bolts means the first landing plus one from the arrow hitting its owner; posting the
        // impact again with Tempest disabled adds none.
        assertEquals(2, added(LightningBolt.class).size());
    }
}
