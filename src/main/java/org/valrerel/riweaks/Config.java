/*
 * Declares the mod's common configuration as static NeoForge config values, each defined in turn
 * on one shared builder, then freezes them into SPEC, which the mod constructor registers. Other
 * code reads the values through these static fields; for example, Enchantments checks the two
 * enable flags during bootstrap.
 */
package org.valrerel.riweaks;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Every list entry must pass validateItemName, and the supplier gives the empty string used
     * when a new entry is added; the default list holds four vanilla ids.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> SPIDER_BLOCKS_BLOCKED = BUILDER
            .comment("A list of blocks spiders cant climb")
            .defineListAllowEmpty("spider_block_blacklist", List.of("minecraft:ice", "minecraft:packed_ice", "minecraft:blue_ice", "minecraft:glass"), () -> "", Config::validateItemName);

    public static final ModConfigSpec.BooleanValue ALLOW_SILK_TOUCH_SPAWNERS = BUILDER
            .comment("Allow silk touch to pick up mob spawners")
            .define("allowSilkTouchSpawners", true);
    public static final ModConfigSpec.BooleanValue ALLOW_SLIMES_GROW = BUILDER
            .comment("Allow slimes to grow when its dark and wet")
            .define("allow_slimes_grow", true);
    public static final ModConfigSpec.BooleanValue ENABLE_VOID_PROTECTION = BUILDER
            .comment("Enable void protection enchantment")
            .define("enable_void_protection", true);
    public static final ModConfigSpec.BooleanValue ENABLE_INFINITE_PEARLS = BUILDER
            .comment("Enable infinity enchanting on ender pearls")
            .define("enable_infinity_pearls", true);
    public static final ModConfigSpec.BooleanValue ENABLE_TEMPEST = BUILDER
            .comment("Enable tempest enchantment")
            .define("enable_tempest", true);
    public static final ModConfigSpec.BooleanValue ALLOW_TEMPEST_OWNER_PROTECTION = BUILDER
            .comment("Protects the owner of the lightning bolts from lightning damage")
            .define("alow_tempest_owner_protection", true);
    /**
     * Stored as a fraction rather than a percent, so 0.02 means 2% and the charged value of 0.25
     * below means 25%.
     */
    public static final ModConfigSpec.ConfigValue<Double> TEMPEST_CRIT_CHANCE = BUILDER
            .comment("Define the base tempest crit chance percentage. Default is 2%")
            .define("tempest_base_crit_chance", 0.02D);
    public static final ModConfigSpec.ConfigValue<Double> TEMPEST_CRIT_CHANCE_CHARGED = BUILDER
            .comment("Define the tempest crit chance percentage for a full charge. Default is 25%")
            .define("tempest_charged_crit_chance", 0.25D);

    /**
     * Static fields initialise in source order, so SPEC must stay after every define call; a value
     * defined after build() would not be part of the spec.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * Accepts an entry only when it is a String whose parsed id is a key in the item registry.
     */
    private static boolean validateItemName(final Object obj) {
        return obj instanceof final String itemName && BuiltInRegistries.ITEM.containsKey(ResourceLocation.tryParse(itemName));
    }
}
