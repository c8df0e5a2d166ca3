// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.UUID;

/**
 * Holds raw Java objects, unlike Minecraft's NBT-only tag.
 */
public class CompoundTag extends HashMap<String, Object> {
    public void m_128362_(String key, UUID id) { put(key, id); }
    public boolean m_128403_(String key) { return get(key) instanceof UUID; }
    public UUID m_128342_(String key) { return (UUID) get(key); }
}
