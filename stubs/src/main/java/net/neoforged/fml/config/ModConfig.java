// Stand-in.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type type, ModConfigSpec spec, String fileName) {
    public enum Type {
        /**
         * Only COMMON here; the game also has CLIENT and SERVER.
         */
        COMMON
    }
}
