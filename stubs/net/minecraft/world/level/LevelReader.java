package net.minecraft.world.level;

// Stand-in for Minecraft's readable level
public interface LevelReader
{
}
