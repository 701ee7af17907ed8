// Stand-in.
package net.neoforged.neoforge.event;

import lombok.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;

@Getter
@RequiredArgsConstructor
public class AnvilUpdateEvent extends Event implements ICancellableEvent {
    private final ItemStack left;
    private final ItemStack right;
    private final Player player;
    @Setter
    private ItemStack output = ItemStack.EMPTY;
    @Setter
    private int cost;
    @Setter
    private int materialCost;
}
