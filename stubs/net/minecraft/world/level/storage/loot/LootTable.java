// Stand-in for Minecraft's LootTable: item ids, each with the most one roll gives.
package net.minecraft.world.level.storage.loot;

import java.util.LinkedHashMap;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;

public class LootTable extends LinkedHashMap<String, Integer> {
    public void m_79148_(LootContext context, Consumer<ItemStack> out) {
        // Never zero, unlike real tables: each item gives 1 to most.
        forEach((item, most) -> out.accept(new ItemStack(item, 1 + (int) (context.level().f_46441_.m_188500_() * most))));
    }
}
