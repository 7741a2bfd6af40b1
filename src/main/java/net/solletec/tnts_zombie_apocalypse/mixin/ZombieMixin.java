/*
 * Patches two Zombie methods using config values read at each call. isSunSensitive keeps the
 * game's answer unless daylight burning is switched off. wasKilled is shown HARD in place of the
 * level's real difficulty when villagers are always to be zombified.
 */
package net.solletec.tnts_zombie_apocalypse.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.monster.Zombie;
import net.solletec.tnts_zombie_apocalypse.Config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Zombie.class)
public class ZombieMixin
{
    @Inject(method = "isSunSensitive", at = @At("RETURN"), cancellable = true)
    private void isSunSensitiveInject(CallbackInfoReturnable<Boolean> cir)
    {
        // This only ever forces false; with the setting on, the game's own result stays, whether
        // true or false.
        if (!Config.ZOMBIES_BURN_IN_DAYLIGHT.get())
            cir.setReturnValue(false);
    }

    @Redirect(method = "wasKilled", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerLevel;getDifficulty()Lnet/minecraft/world/Difficulty;"))
    private Difficulty getDifficultyRedirect(ServerLevel pLevel)
    {
        // On HARD the game always turns a killed villager
        return Config.VILLAGERS_ALWAYS_ZOMBIFIED.get() ? Difficulty.HARD : pLevel.getDifficulty();
    }
}
