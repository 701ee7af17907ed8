// Stand-in.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import lombok.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.world.item.enchantment.Enchantment;

@RequiredArgsConstructor
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    @Getter
    private final CompletableFuture<HolderLookup.Provider> registryProvider;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    @Override
    public void run() throws IOException {
        for (var registry : builder.build(registryProvider.join())) {
            for (var entry : registry.values()) {
                // Writes every entry as an enchantment in this stub, where NeoForge encodes any
                // registry with its codec.
                if (modIds.contains(entry.key().location().namespace())) output.save(entry.key().registry().path(), entry.key().location(), ((Enchantment) entry.value()).toJson());
            }
        }
    }
}
