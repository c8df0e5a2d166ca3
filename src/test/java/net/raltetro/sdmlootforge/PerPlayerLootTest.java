/*
 * Checks the per-player loot mixin on stub entities. The level holds two players and an unowned
 * item, and Main.weave binds a mixin half to a zombie that sits outside the level. spawn sets the
 * owner before each spawn, and drops clears all items before a kill, so only that death's drops
 * are listed.
 */
package net.raltetro.sdmlootforge;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.raltetro.sdmlootforge.entity.IndividualItemEntity;
import net.raltetro.sdmlootforge.mixin.LivingEntityMixin;
import org.junit.jupiter.api.Test;

class PerPlayerLootTest {
    Level level = new Level();
    ServerPlayer owner = new ServerPlayer(level), other = new ServerPlayer(level);
    LivingEntity zombie = new LivingEntity(new EntityType<>("minecraft:zombie"), level);
    LivingEntityMixin half = Main.weave(zombie);
    IndividualItemEntity unowned = new IndividualItemEntity(level, 0, 0, 0, new ItemStack("flesh", 1));
    { level.addAll(List.of(owner, other, unowned)); zombie.lootTable.put("flesh", 1); }

    ItemEntity spawn(int count, float offset) {
        half.setOwnerUUID(owner.m_20148_());
        return half.sdm$spawnAtLocationCustom(new ItemStack("flesh", count), offset);
    }

    @Test
    void onlyTheOwnerTakesOrSeesTheItemAndNothingDestroysIt() {
        ItemEntity item = spawn(1, 0);
        // Touches by a non-owner, and on an unowned item, leave both in place, as the size of 4
        // below shows.
        item.m_6123_(other);
        unowned.m_6123_(owner);
        // All three must be false, and even 100 damage leaves the item.
        assertFalse(item.m_6469_(null, 100) || item.m_6459_(other) || unowned.m_6459_(owner));
        assertTrue(item.m_6459_(owner) && level.size() == 4);
        item.m_6123_(owner);
        // The owner's touch removes it and strips ItemOwnerUUID from the stack's tag.
        assertFalse(level.contains(item) || item.m_32055_().tag().containsKey("ItemOwnerUUID"));
    }

    @Test
    void theItemsOwnerSurvivesSaveAndLoad() {
        CompoundTag tag = new CompoundTag();
        spawn(1, 0).m_7380_(tag);
        unowned.m_7378_(tag);
        // A tag without an owner must not clear the one read before.
        unowned.m_7378_(new CompoundTag());
        assertEquals(owner.m_20148_(), unowned.getItemOwner());
    }

    @Test
    void spawnIsAtTheOffsetUnlessEmptyOrOnTheClient() {
        // The zombie is at 0,0,0, so offset 1.5 gives y 1.5.
        assertEquals(1.5, spawn(1, 1.5F).m_20186_());
        assertEquals(0, half.sdm$spawnAtLocationCustom(new ItemStack("flesh", 1)).m_20186_());
        assertNull(spawn(0, 0));
        level.f_46443_ = true;
        assertNull(spawn(1, 0));
        // Two players, the unowned item and the two non-null spawns make 5.
        assertEquals(5, level.size());
    }

    List<?> drops(ServerPlayer killer) {
        level.removeIf(ItemEntity.class::isInstance);
        Main.die(half, new DamageSource(killer));
        return level.stream().filter(ItemEntity.class::isInstance)
                .map(e -> e instanceof IndividualItemEntity drop ? drop.getItemOwner() : "plain").toList();
    }

    @Test
    void aPlayersKillGivesEveryPlayerTheirOwnDrop() {
        // With other as killer, each player in level order still gets one owned drop, and no plain
        // one remains.
        assertEquals(List.of(owner.m_20148_(), other.m_20148_()), drops(other));
    }

    @Test
    void otherKillsAndExcludedMobsKeepTheVanillaDrop() {
        assertEquals(List.of("plain"), drops(null));
        // A blacklisted zombie keeps the plain drop; as a whitelist the same list gives two owned
        // drops, and an empty one gives plain.
        Config.entityList = Set.of(zombie.m_6095_());
        assertEquals(List.of("plain"), drops(owner));
        Config.blacklist = false;
        assertEquals(2, drops(owner).size());
        Config.entityList = Set.of();
        assertEquals(List.of("plain"), drops(owner));
        // Static state is shared across tests, so the default is put back.
        Config.blacklist = true;
    }
}
