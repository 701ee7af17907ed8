// Stand-in.
package net.minecraft.core;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum Direction {
    /**
     * Lacks Minecraft's UP and DOWN.
     */
    SOUTH(0, 1), WEST(-1, 0), NORTH(0, -1), EAST(1, 0);

    final int stepX, stepZ;

    public static Direction fromYRot(double yRot) { return values()[Math.floorMod(Math.round(yRot / 90), 4)]; }
}
