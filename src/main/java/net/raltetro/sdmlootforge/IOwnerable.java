package net.raltetro.sdmlootforge;

import java.util.UUID;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public interface IOwnerable {

    /**
     * Drops the specified {@link ItemStack} at the entity's position.
     */
    ItemEntity sdm$spawnAtLocationCustom(ItemStack pStack);
    /**
     * The one-argument form delegates here with an offset of 0.
     */
    ItemEntity sdm$spawnAtLocationCustom(ItemStack pStack, float pOffsetY);

    void setOwnerUUID(UUID uuid);

    UUID getOwnerUUID();
}
