package net.minecraft.server.level;

import net.minecraft.world.Difficulty;

// Stand-in for Minecraft's server level
public interface ServerLevel
{
    Difficulty getDifficulty();
}
