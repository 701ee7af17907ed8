// Stand-in.
package net.minecraft.world.entity;

import lombok.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

@Getter
@Setter
public class LightningBolt extends Entity {
    private ServerPlayer cause;

    public LightningBolt(Level level) { super(level); }
}
