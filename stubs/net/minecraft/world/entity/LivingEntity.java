// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;

public class LivingEntity extends Entity {
    public LootTable lootTable = new LootTable();

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public void dropFromLootTable(DamageSource source, boolean hitByPlayer) {
        // Drops land at the mob's position with no pickup delay, unlike Minecraft's.
        lootTable.m_79148_(new LootContext(m_9236_()),
                stack -> m_9236_().m_7967_(new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack, 0, 0, 0)));
    }
}
