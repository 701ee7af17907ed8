// Stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<?>, RegistryBootstrap<?>> bootstraps = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        bootstraps.put(key, bootstrap);
        return this;
    }

    /**
     * Returns the registries as a list; Minecraft's build returns a HolderLookup.Provider.
     */
    public List<Registry<?>> build(HolderLookup.Provider base) {
        var built = new ArrayList<Registry<?>>();
        bootstraps.forEach((key, bootstrap) -> {
            Registry registry = new Registry((ResourceKey) key);
            bootstrap.run(new BootstrapContext(registry, base));
            built.add(registry);
        });
        return built;
    }

    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
