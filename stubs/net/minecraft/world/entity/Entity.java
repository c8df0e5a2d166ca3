// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public boolean m_213877_() { return !level.contains(this); }
    public UUID m_20148_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
