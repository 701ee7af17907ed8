// Stand-in.
package net.minecraft.core;

import java.util.LinkedHashMap;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> extends LinkedHashMap<ResourceLocation, Holder.Reference<T>> implements HolderGetter<T> {
    private final ResourceKey<? extends Registry<T>> key;
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public Holder.Reference<T> register(ResourceLocation id, T value) {
        put(id, new Holder.Reference<>(ResourceKey.create(key, id), value));
        return get(id);
    }

    public ResourceLocation getKey(T value) {
        return keySet().stream().filter(id -> get(id).value() == value).findFirst().orElse(null);
    }

    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) { return getOrThrow(key); }

    // An entry of a mod's data is known by its JSON file on the class path
    @Override
    public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        var id = key.location();
        var data = "data/" + id.namespace() + "/" + this.key.location().path() + "/" + id.path() + ".json";
        // Registers a null-valued entry on demand; Minecraft's lookup never does.
        if (!containsKey(id) && Thread.currentThread().getContextClassLoader().getResource(data) != null) register(id, null);
        if (!containsKey(id)) throw new IllegalStateException("Missing key: " + key);
        return get(id);
    }

    @Override
    public HolderSet.Named<T> getOrThrow(TagKey<T> tag) { return new HolderSet.Named<>(tag); }
}
