// Stand-in for Minecraft's LootContextParamSets.
package net.minecraft.world.level.storage.loot.parameters;

public enum LootContextParamSets { f_81415_ }
