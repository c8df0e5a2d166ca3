package net.raltetro.sdmlootforge.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class IndividualItemEntityTest {
    Level level = new Level();
    ServerPlayer owner = new ServerPlayer(level), other = new ServerPlayer(level);
    IndividualItemEntity item = drop(), unowned = drop();
    { item.setItemOwner(owner.m_20148_()); }

    IndividualItemEntity drop() {
        IndividualItemEntity drop = new IndividualItemEntity(level, 0, 0, 0, new ItemStack("stone", 1));
        level.add(drop);
        return drop;
    }

    @Test
    void onlyTheOwnerTakesOrIsSentItAndNothingDestroysIt() {
        item.m_6123_(other);
        unowned.m_6123_(owner);
        assertFalse(item.m_6469_(null, 100) || item.m_6459_(other) || unowned.m_6459_(owner));
        assertTrue(item.m_6459_(owner) && level.size() == 2);
        item.m_6123_(owner);
        assertFalse(level.contains(item) || item.m_32055_().tag().containsKey("ItemOwnerUUID"));
    }

    @Test
    void ownerSurvivesSaveAndLoad() {
        CompoundTag tag = new CompoundTag();
        item.m_7380_(tag);
        unowned.m_7378_(tag);
        unowned.m_7378_(new CompoundTag());
        assertEquals(owner.m_20148_(), unowned.getItemOwner());
    }
}
