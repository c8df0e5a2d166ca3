/*
 * Spawns a dropped item entity tied to one owner UUID, and only that owner can collect it. The
 * owner is kept in a field, and setItemOwner also copies it into the stack's tag. The field is
 * saved to and read back from entity data under ItemOwnerUUID, and the pickup checks compare the
 * touching player's UUID with it.
 */
package net.raltetro.sdmlootforge.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class IndividualItemEntity extends ItemEntity {

    private UUID itemOwner;

    public IndividualItemEntity(EntityType<? extends ItemEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public IndividualItemEntity(@NotNull Level pLevel, double pX, double pY, double pZ, @NotNull ItemStack pStack) {
        // Each horizontal speed is a random draw scaled by 0.2 and shifted by -0.1, so a draw of
        // 0.75 gives 0.05; the upward speed is fixed at 0.2.
        this(pLevel, pX, pY, pZ, pStack, pLevel.f_46441_.m_188500_() * 0.2D - 0.1D, 0.2D, pLevel.f_46441_.m_188500_() * 0.2D - 0.1D);
    }

    public IndividualItemEntity(@NotNull Level pLevel, double pX, double pY, double pZ, @NotNull ItemStack pStack, double pXSpeed, double pYSpeed, double pZSpeed) {
        super(pLevel, pX, pY, pZ, pStack, pXSpeed, pYSpeed, pZSpeed);
        m_6034_(pX, pY, pZ);
        m_20334_(pXSpeed, pYSpeed, pZSpeed);
        m_32045_(pStack);
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
        //You should not be able to destroy items at any time.
        return false;
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);

        if(itemOwner != null) {
            pCompound.m_128362_("ItemOwnerUUID", itemOwner);
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);

        // When the key is absent the field stays null, and because equals(null) is false for every
        // player UUID, no player can then collect the item.
        if(pCompound.m_128403_("ItemOwnerUUID")) {
            itemOwner = pCompound.m_128342_("ItemOwnerUUID");
        }
    }

    @Override
    public void m_6123_(@NotNull Player pEntity) {
        // The tag is removed before the parent handles the touch, so the stack handed over does
        // not carry it; if m_213877_ is false afterwards, setItemOwner writes the tag back onto
        // what is left.
        if(pEntity.m_20148_().equals(itemOwner)) {
            m_32055_().m_41749_("ItemOwnerUUID");
            super.m_6123_(pEntity);
            if(!m_213877_()) {
                setItemOwner(itemOwner);
            }
        }
    }

    @Override
    public boolean m_6459_(@NotNull ServerPlayer pEntity) {
        return pEntity.m_20148_().equals(itemOwner) && super.m_6459_(pEntity);
    }

    public void setItemOwner(UUID itemOwner) {
        this.itemOwner = itemOwner;

        // Add the owner to the stack's existing tag instead of replacing it
        m_32055_().m_41784_().m_128362_("ItemOwnerUUID", itemOwner);
    }

    public UUID getItemOwner() {
        return itemOwner;
    }
}
