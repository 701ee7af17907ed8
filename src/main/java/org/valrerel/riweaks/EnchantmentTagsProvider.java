package org.valrerel.riweaks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.EnchantmentTags;

public class EnchantmentTagsProvider extends net.minecraft.data.tags.EnchantmentTagsProvider {
    /**
     * The lookup is passed through so the tag entries can be resolved against the registries when
     * the data is generated.
     */
    public EnchantmentTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        //A treasure is an enchantment that you cant get from a regular enchanting table. Think enchantment book and mending.
        this.tag(EnchantmentTags.IN_ENCHANTING_TABLE).add(Enchantments.VOID_PROTECTION);
        // Void protection goes in both tags; removing either one changes where players can get it.
        this.tag(EnchantmentTags.TREASURE).add(Enchantments.VOID_PROTECTION);
    }
}
