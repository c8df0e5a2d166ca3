// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.Optional;

public record EntityType<T extends Entity>(String id) {
    /**
     * Never empty here: any id, registered or not, gives a new type.
     */
    public static Optional<EntityType<?>> m_20632_(String id) {
        return Optional.of(new EntityType<>(id));
    }
}
