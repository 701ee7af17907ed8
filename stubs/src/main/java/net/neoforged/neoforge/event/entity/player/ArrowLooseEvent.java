// Stand-in.
package net.neoforged.neoforge.event.entity.player;

import lombok.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;

@Getter
@RequiredArgsConstructor
public class ArrowLooseEvent extends Event implements ICancellableEvent {
    private final Player entity;
    private final ItemStack bow;
    /**
     * Final here; the game's event lets handlers change the charge.
     */
    private final int charge;
}
