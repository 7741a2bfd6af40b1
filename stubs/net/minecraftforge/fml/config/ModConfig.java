package net.minecraftforge.fml.config;

// Stand-in for Forge's config types
public interface ModConfig
{
    enum Type
    {
        COMMON
    }
}
