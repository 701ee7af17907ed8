// Stand-in.
package net.neoforged.neoforge.event.entity.player;

import lombok.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;

@Getter
@RequiredArgsConstructor
public abstract class PlayerInteractEvent extends Event {
    private final Player entity;

    /**
     * Always the main-hand stack in this stub, where NeoForge uses the event's hand.
     */
    public ItemStack getItemStack() { return entity.getMainHandItem(); }

    @Getter
    @Setter
    public static class RightClickItem extends PlayerInteractEvent implements ICancellableEvent {
        private InteractionResult cancellationResult = InteractionResult.PASS;

        public RightClickItem(Player player) { super(player); }
    }
}
