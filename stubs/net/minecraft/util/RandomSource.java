package net.minecraft.util;

// Stand-in for Minecraft's random source
public interface RandomSource
{
}
