// Stand-in.
package net.neoforged.neoforge.event.tick;

import lombok.*;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

@Getter
@RequiredArgsConstructor
public abstract class EntityTickEvent extends Event {
    private final Entity entity;

    /**
     * Only Post exists here; the game also fires a cancellable Pre.
     */
    public static class Post extends EntityTickEvent {
        public Post(Entity entity) { super(entity); }
    }
}
