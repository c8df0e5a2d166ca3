// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

/**
 * Immutable here, unlike Minecraft's mutable stack.
 */
public record ItemStack(String item, int count, CompoundTag tag) {
    public ItemStack(String item, int count) {
        this(item, count, new CompoundTag());
    }

    public boolean m_41619_() { return count <= 0; }
    public CompoundTag m_41784_() { return tag; }
    public void m_41749_(String key) { tag.remove(key); }
}
