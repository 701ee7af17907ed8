/*
 * Builds the mod's enchantment definitions for data generation. bootstrap looks up the items and
 * tags it needs, then registers each enchantment whose config flag is on, under the resource keys
 * declared here. Because the flags are read when bootstrap runs, a disabled enchantment is simply
 * left out of the generated data.
 */
package org.valrerel.riweaks;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;

public class Enchantments {
    public static final ResourceKey<Enchantment> VOID_PROTECTION = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath(RiTweaks.MODID, "void_protection"));
    public static final ResourceKey<Enchantment> TEMPEST = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath(RiTweaks.MODID, "tempest"));
    public static final TagKey<Item> ENCHANTABLE_ALL_ITEMS = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("minecraft", "item"));

    public static void bootstrap(BootstrapContext<Enchantment> context) {
        HolderGetter<Item> items = context.lookup(Registries.ITEM);

        // getOrThrow fails the bootstrap if the item is absent from the lookup.
        Holder<Item> book = items.getOrThrow(Items.BOOK.builtInRegistryHolder().key());
        Holder<Item> enderPearl = items.getOrThrow(Items.ENDER_PEARL.builtInRegistryHolder().key());

        if(Config.ENABLE_VOID_PROTECTION.getAsBoolean()) {
            // The arguments are supported items, primary items, weight 5, max level 3, min and max
            // costs, anvil cost 2 and slot. dynamicCost(5, 7) gives 5, 12 and 19 for levels 1 to
            // 3, and dynamicCost(25, 7) gives 25, 32 and 39.
            register(context, VOID_PROTECTION, Enchantment.enchantment(Enchantment.definition(
                HolderSet.direct(book, enderPearl),
                HolderSet.direct(enderPearl),
                5,
                3,
                Enchantment.dynamicCost(5, 7),
                Enchantment.dynamicCost(25, 7),
                2,
                new EquipmentSlotGroup[]{EquipmentSlotGroup.MAINHAND})));
        }
        if (Config.ENABLE_TEMPEST.getAsBoolean()) {
            // Here ItemTags is this package's class, so the tag is ritweaks:all_weapons, filled by
            // that provider; with weight 1, min costs run 15, 25, 35 and max costs 60, 75, 90.
            register(context, TEMPEST, Enchantment.enchantment(
                Enchantment.definition(
                    items.getOrThrow(ItemTags.ALL_WEAPONS),
                    items.getOrThrow(ItemTags.ALL_WEAPONS),
                    1,
                    3,
                    Enchantment.dynamicCost(15, 10),
                    Enchantment.dynamicCost(60, 15),
                    2,
                    new EquipmentSlotGroup[]{EquipmentSlotGroup.MAINHAND}
                )));
        }
    }

    /**
     * Builds the enchantment with its key's location as the id and registers it under that same
     * key.
     */
    private static void register(BootstrapContext<Enchantment> registry, ResourceKey<Enchantment> key, Enchantment.Builder builder) {
        registry.register(key, builder.build(key.location()));
    }
}
