// Stand-in for Minecraft's EntityType: an id such as minecraft:zombie.
package net.minecraft.world.entity;

import java.util.Optional;

public record EntityType<T extends Entity>(String id) {
    public static Optional<EntityType<?>> m_20632_(String id) {
        return id.isEmpty() ? Optional.empty() : Optional.of(new EntityType<>(id));
    }
}
