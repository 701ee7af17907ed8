// Stand-in.
package net.minecraft.core;

import java.util.Map;

import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.*;

public class RegistryAccess implements HolderLookup.Provider {
    public static final RegistryAccess INSTANCE = new RegistryAccess();
    private final Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);
    /**
     * Only these three registries exist here, and any other key throws.
     */
    private final Map<ResourceKey<?>, Registry<?>> registries = Map.of(Registries.ITEM, BuiltInRegistries.ITEM, Registries.BLOCK, BuiltInRegistries.BLOCK, Registries.ENCHANTMENT, enchantments);

    private RegistryAccess() {
        // Entries carry null values, unlike Minecraft's loaded enchantments.
        enchantments.register(Enchantments.INFINITY.location(), null);
        enchantments.register(Enchantments.SILK_TOUCH.location(), null);
    }

    public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        if (!registries.containsKey(key)) throw new IllegalStateException("Missing registry: " + key.location());
        return (Registry<T>) registries.get(key);
    }

    @Override
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) { return registryOrThrow(key); }
}
