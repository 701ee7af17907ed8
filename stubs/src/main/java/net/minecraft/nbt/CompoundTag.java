// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends HashMap<String, Object> {
    public void putBoolean(String key, boolean value) { put(key, value); }
    /**
     * A missing key gives null here, where the game's tag throws.
     */
    public boolean getBoolean(String key) { return get(key) instanceof Boolean value && value; }
    public void putUUID(String key, UUID value) { put(key, value); }
    public UUID getUUID(String key) { return (UUID) get(key); }
}
