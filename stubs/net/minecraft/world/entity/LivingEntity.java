// Stand-in for Minecraft's LivingEntity: a mob that drops its loot table at its death.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class LivingEntity extends Entity {
    public LootTable lootTable = new LootTable();

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public void dropFromLootTable(DamageSource source, boolean hitByPlayer) {
        Level level = m_9236_();
        lootTable.m_79148_(new LootContext.Builder(level).m_78975_(LootContextParamSets.f_81415_),
                stack -> level.m_7967_(new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack, 0, 0, 0)));
    }
}
