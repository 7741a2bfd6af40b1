package net.solletec.tnts_zombie_apocalypse.mixin;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.ForgeConfigSpec;
import net.solletec.tnts_zombie_apocalypse.Config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Monster.class)
public class MonsterMixin
{
    /**
     * Runs after the original check and can only turn a refusal into a spawn, never block one.
     * With a chance of 0.25, about 1 in 4 positions without block light pass.
     */
    @Inject(method="isDarkEnoughToSpawn", at = @At("RETURN"), cancellable = true)
    private static void isDarkEnoughToSpawnInject(ServerLevelAccessor pLevel, BlockPos pPos, RandomSource pRandom, CallbackInfoReturnable<Boolean> cir)
    {
        // Allow monsters to spawn with a chance in daylight, only if there's no light from any block
        if (Config.ZOMBIES_SPAWN_IN_DAYLIGHT.get())
        {
            // Only allow if there's no block light source
            if (pLevel.getBrightness(LightLayer.BLOCK, pPos) <= 0)
            {
                Random rand = new Random();
                // The config value is held as a Double, so read it as a Number
                boolean shouldSpawn = rand.nextFloat() < ((Number) ((ForgeConfigSpec.ConfigValue<?>) Config.DAYLIGHT_SPAWN_CHANCE).get()).floatValue();
                // Only allow the spawn if the spawn chance succeeds as well
                if (shouldSpawn)
                    cir.setReturnValue(true);
            }
        }
    }

    /**
     * Every position then scores the same, so movement no longer favours darker spots.
     */
    @Inject(method = "getWalkTargetValue", at = @At("RETURN"), cancellable = true)
    private void getWalkTargetValueInject(BlockPos pPos, LevelReader pLevel, CallbackInfoReturnable<Float> cir)
    {
        // Don't take light levels in account for where the zombie can walk around in
        if (Config.ZOMBIES_SPAWN_IN_DAYLIGHT.get())
            cir.setReturnValue(0.0f);
    }

    /**
     * Acts only when the original rules already allowed the spawn; the four zombie types keep that
     * result untouched.
     */
    @Inject(method = "checkMonsterSpawnRules", at = @At("RETURN"), cancellable = true)
    private static void checkMonsterSpawnRulesInject(EntityType<? extends Monster> pType, ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom, CallbackInfoReturnable<Boolean> cir)
    {
        // Only allow zombies, zombie villagers, husks, and drowned to spawn where there is any block light or daylight (sky darkened under 4)
        if (Config.ZOMBIES_SPAWN_IN_DAYLIGHT.get() && cir.getReturnValue())
            if (pType != EntityType.ZOMBIE && pType != EntityType.ZOMBIE_VILLAGER && pType != EntityType.HUSK && pType != EntityType.DROWNED)
                if (pLevel.getSkyDarken() < 4 && pLevel.getBrightness(LightLayer.SKY, pPos) > 0 || pLevel.getBrightness(LightLayer.BLOCK, pPos) > 0)
                    cir.setReturnValue(false);
    }
}
