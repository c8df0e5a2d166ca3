/*
 * Replaces a living entity's loot drop when a server player kills it. For each player that m_6907_
 * returns from the killer's level, the loot table is rolled once and every stack is spawned as an
 * IndividualItemEntity owned by that player. The ownerID field is the shared state: the loop sets
 * it before each roll and the spawn callback reads it, so it must be assigned before the table is
 * rolled.
 */
package net.raltetro.sdmlootforge.mixin;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.raltetro.sdmlootforge.Config;
import net.raltetro.sdmlootforge.IOwnerable;
import net.raltetro.sdmlootforge.entity.IndividualItemEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin implements IOwnerable {

    /**
     * Casting through Object lets the mixin reach the LivingEntity it is merged into.
     */
    public LivingEntity entity = (LivingEntity) (Object) this;

    public UUID ownerID = null;

    @Inject(
            method = "dropFromLootTable",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/storage/loot/LootTable;getRandomItems(Lnet/minecraft/world/level/storage/loot/LootContext;)Lit/unimi/dsi/fastutil/objects/ObjectArrayList;"
            ),
            locals = LocalCapture.CAPTURE_FAILHARD,
            cancellable = true
    )
    public void sdm$dropFromLootTable(DamageSource pDamageSource, boolean pHitByPlayer, CallbackInfo ci, ResourceLocation resourceLocation, LootTable lootTable, LootContext.Builder lootContextBuilder) {
        if (pDamageSource.m_7639_() instanceof ServerPlayer serverPlayer) {

            // With blacklist set, listed types are skipped; with it cleared the list acts as a
            // whitelist, so unlisted types are skipped. Returning here leaves the normal drop in
            // place.
            if(Config.blacklist && Config.entityList.contains(this.entity.m_6095_()) || !Config.blacklist && !Config.entityList.contains(this.entity.m_6095_())) {
                return;
            }

            // Cancelling stops the normal roll, so the per-player rolls below are the only drops.
            ci.cancel();

            for (ServerPlayer player : serverPlayer.m_9236_().m_6907_()) {
                ownerID = player.m_20148_();
                // Each pass builds its own context and rolls the table separately, so players may
                // receive different items.
                lootTable.m_79148_(lootContextBuilder.m_78975_(LootContextParamSets.f_81415_), this::sdm$spawnAtLocationCustom);
            }
        }
    }

    @Override
    @Unique
    public @Nullable ItemEntity sdm$spawnAtLocationCustom(ItemStack pStack) {
        return this.sdm$spawnAtLocationCustom(pStack, 0.0F);
    }

    @Override
    public void setOwnerUUID(UUID uuid) {
        this.ownerID = uuid;
    }

    @Override
    @Unique
    public @Nullable ItemEntity sdm$spawnAtLocationCustom(ItemStack pStack, float pOffsetY) {
        // Empty stacks and levels with f_46443_ set return null and spawn nothing.
        if (pStack.m_41619_()) {
            return null;
        } else if (entity.m_9236_().f_46443_) {
            return null;
        } else {
            IndividualItemEntity itemEntity = new IndividualItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_() + pOffsetY, entity.m_20189_(), pStack);
            itemEntity.setItemOwner(this.ownerID);
            itemEntity.m_32060_();
            entity.m_9236_().m_7967_(itemEntity);
            return itemEntity;
        }
    }

    @Override
    public UUID getOwnerUUID() {
        return this.ownerID;
    }
}
