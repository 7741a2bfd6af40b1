package net.minecraft.world.entity;

// Stand-in for Minecraft's entity types
public class EntityType<T>
{
    /**
     * Bare instances without properties, unlike Minecraft's configured, registered types.
     */
    public static final EntityType<?> ZOMBIE = new EntityType<>(), ZOMBIE_VILLAGER = new EntityType<>(), HUSK = new EntityType<>(), DROWNED = new EntityType<>(), SKELETON = new EntityType<>();
}
