// Stand-in.
package net.minecraft.world.phys;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class Vec3 {
    public final double x, y, z;
}
