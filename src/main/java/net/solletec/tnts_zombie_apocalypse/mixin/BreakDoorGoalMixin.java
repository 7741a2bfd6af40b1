/*
 * Hooks the return of BreakDoorGoal.isValidDifficulty so that, while allZombiesBreakDoors is on,
 * the vanilla difficulty check is overridden to true; when it is off, the vanilla result passes
 * through unchanged.
 */
package net.solletec.tnts_zombie_apocalypse.mixin;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.solletec.tnts_zombie_apocalypse.Config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BreakDoorGoal.class)
public class BreakDoorGoalMixin
{
    /**
     * Injecting at RETURN lets vanilla compute first, and cancellable is needed for setReturnValue
     * to replace its answer.
     */
    @Inject(method = "isValidDifficulty", at = @At("RETURN"), cancellable = true)
    private void isValidDifficultyInject(Difficulty pDifficulty, CallbackInfoReturnable<Boolean> cir)
    {
        // When enabled, door breaking is allowed regardless of difficulty
        if (Config.ALL_ZOMBIES_BREAK_DOORS.get())
            cir.setReturnValue(true);
    }
}
