// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class Level extends ArrayList<Entity> {
    public final RandomSource f_46441_ = new RandomSource();
    /**
     * Mutable here so tests can flip it; final in Minecraft.
     */
    public boolean f_46443_;

    public boolean m_7967_(Entity entity) { return add(entity); }

    public List<ServerPlayer> m_6907_() {
        return stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }
}
