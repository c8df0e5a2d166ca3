// Stand-in for Minecraft's ItemEntity; motion and pickup delay are not simulated.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        this(new EntityType<>("minecraft:item"), level);
        m_6034_(x, y, z);
        m_32045_(stack);
    }

    public ItemStack m_32055_() { return item; }
    public void m_32045_(ItemStack stack) { item = stack; }
    public void m_32060_() {}
    public void m_20334_(double dx, double dy, double dz) {}
    /**
     * Removes the item at once for any amount, where Minecraft's item loses health first.
     */
    public boolean m_6469_(DamageSource source, float amount) { return m_9236_().remove(this); }
    public void m_7380_(CompoundTag tag) { tag.put("Item", item); }
    public void m_7378_(CompoundTag tag) { item = (ItemStack) tag.get("Item"); }
    public boolean m_6459_(ServerPlayer player) { return true; }
    /**
     * Any touch removes it with no inventory check, unlike Minecraft's.
     */
    public void m_6123_(Player player) { m_9236_().remove(this); }
}
