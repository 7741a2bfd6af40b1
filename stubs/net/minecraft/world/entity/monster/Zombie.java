package net.minecraft.world.entity.monster;

// Stand-in for Minecraft's zombie
public class Zombie
{
}
