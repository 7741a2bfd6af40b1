package net.minecraft.world.entity.ai.goal;

// Stand-in for Minecraft's door breaking goal
public class BreakDoorGoal
{
}
