/*
 * Wires up the data run on the server side: enchantments from the bootstrap are written as
 * datapack entries, and the lookup that includes them feeds the item and enchantment tag
 * providers.
 */
package org.valrerel.riweaks;

import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class DataGenerators {

    // The enchantments, then the tags, sharing one lookup
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        // The mod-id set limits output to this mod's namespace, so vanilla enchantments are not
        // written again.
        var lookupProvider = generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(output, event.getLookupProvider(),
                new RegistrySetBuilder().add(Registries.ENCHANTMENT, Enchantments::bootstrap), Set.of(RiTweaks.MODID))).getRegistryProvider();
        generator.addProvider(event.includeServer(), new ItemTags(output, lookupProvider, event.getExistingFileHelper()));
        generator.addProvider(event.includeServer(), new EnchantmentTagsProvider(output, lookupProvider));
    }
}
