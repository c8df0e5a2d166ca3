// Stand-in for Minecraft's LootContext.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public record LootContext(Level level) {
    public record Builder(Level level) {
        /**
         * The set is ignored here, while Minecraft's builder rejects missing required parameters.
         */
        public LootContext m_78975_(LootContextParamSets set) { return new LootContext(level); }
    }
}
