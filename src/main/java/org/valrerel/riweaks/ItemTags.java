/*
 * Generates the ritweaks:all_weapons item tag by combining several vanilla tags; the tempest
 * enchantment uses this tag as both its supported and primary item set.
 */
package org.valrerel.riweaks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ItemTags extends ItemTagsProvider {

    public static final TagKey<Item> ALL_WEAPONS = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(RiTweaks.MODID, "all_weapons"));

    public ItemTags(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
        // The block tag lookup is an empty completed future, since no block tags are copied into
        // item tags here.
        super(output, lookupProvider, CompletableFuture.completedFuture(TagsProvider.TagLookup.empty()), RiTweaks.MODID, existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        var tag = this.tag(ALL_WEAPONS);
        // Nested tags are added as references, so items later added to any of these vanilla tags
        // also join all_weapons.
        tag.addTags(net.minecraft.tags.ItemTags.SWORDS, net.minecraft.tags.ItemTags.AXES, net.minecraft.tags.ItemTags.BOW_ENCHANTABLE, net.minecraft.tags.ItemTags.CROSSBOW_ENCHANTABLE, net.minecraft.tags.ItemTags.TRIDENT_ENCHANTABLE);
    }
}
