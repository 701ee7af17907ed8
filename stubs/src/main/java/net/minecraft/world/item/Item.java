// Stand-in.
package net.minecraft.world.item;

import lombok.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;

@Getter
@RequiredArgsConstructor
public class Item {
    private final int maxDamage;

    /**
     * Looks the holder up on each call; the game's item keeps its own.
     */
    public Holder.Reference<Item> builtInRegistryHolder() { return BuiltInRegistries.ITEM.getHolderOrThrow(ResourceKey.create(Registries.ITEM, BuiltInRegistries.ITEM.getKey(this))); }
}
