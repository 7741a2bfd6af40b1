package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

// Stand-in for Minecraft's server level accessor
public interface ServerLevelAccessor
{
    int getBrightness(LightLayer pLayer, BlockPos pPos);

    int getSkyDarken();
}
