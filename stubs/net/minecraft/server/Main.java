// Stand-in server: plays Forge's and Mixin's part.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.raltetro.sdmlootforge.entity.IndividualItemEntity;
import net.raltetro.sdmlootforge.mixin.LivingEntityMixin;
import org.objenesis.ObjenesisStd;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    static class WovenMob extends LivingEntityMixin {}

    // Made with no constructor run: the mixin's field initializer needs woven code.
    public static LivingEntityMixin weave(LivingEntity mob) {
        LivingEntityMixin half = new ObjenesisStd().newInstance(WovenMob.class);
        half.entity = mob;
        return half;
    }

    /**
     * Not in Minecraft's Main: it acts out a death, running the mixin handler and then the plain
     * drop unless that was cancelled.
     */
    public static void die(LivingEntityMixin half, DamageSource source) {
        LivingEntity mob = half.entity;
        boolean hitByPlayer = source.m_7639_() instanceof ServerPlayer;
        CallbackInfo ci = new CallbackInfo("dropFromLootTable", true);
        half.sdm$dropFromLootTable(source, hitByPlayer, ci, new ResourceLocation(mob.m_6095_().id()), mob.lootTable, new LootContext.Builder(mob.m_9236_()));
        if (!ci.isCancelled()) {
            mob.dropFromLootTable(source, hitByPlayer);
        }
    }

    /**
     * Minecraft's Main starts a dedicated server; this one kills a zombie once and prints the
     * results.
     */
    public static void main(String[] args) {
        Level level = new Level();
        ServerPlayer killer = new ServerPlayer(level);
        level.addAll(java.util.List.of(killer, new ServerPlayer(level)));
        LivingEntity zombie = new LivingEntity(new EntityType<>("minecraft:zombie"), level);
        zombie.lootTable.put("minecraft:rotten_flesh", 3);
        die(weave(zombie), new DamageSource(killer));
        for (var entity : level) {
            System.out.println(entity instanceof ItemEntity item
                    ? (item instanceof IndividualItemEntity ? "owned " : "plain ") + item.m_32055_() : "player " + entity.m_20148_());
        }
    }
}
