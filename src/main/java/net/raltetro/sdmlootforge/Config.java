/*
 * Holds the per-player drop filter in static fields, read once at class load: blacklist true
 * exempts listed mob types, while false limits per-player drops to them.
 */
package net.raltetro.sdmlootforge;

import java.util.Arrays;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.world.entity.EntityType;

/**
 * Read once from the server's JVM properties: -Dsdmlootforge.blacklist (default true) and
 * -Dsdmlootforge.entityList, entity ids separated by commas (default none).
 */
public class Config {

    public static boolean blacklist = Boolean.parseBoolean(System.getProperty("sdmlootforge.blacklist", "true"));

    /**
     * Ids whose m_20632_ result is empty are skipped.
     */
    public static Set<EntityType<?>> entityList = Arrays.stream(System.getProperty("sdmlootforge.entityList", "").split(","))
            .map(EntityType::m_20632_).flatMap(Optional::stream).collect(Collectors.toSet());
}
