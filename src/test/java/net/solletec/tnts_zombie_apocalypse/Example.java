/*
 * Prints what the woven handlers make of sample light levels, sun sensitivity and each difficulty,
 * so tests can search its output. main builds the mod first, which loads the config every handler
 * reads. spawns and weave then run handlers by target method name. weave takes the mixin class
 * names from tnts_zombie_apocalypse.mixins.json and hands each matching handler the game's value
 * through a CallbackInfoReturnable.
 */
package net.solletec.tnts_zombie_apocalypse;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ServerLevelAccessor;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Plays Forge and the game, and weaves the mixins in as Mixin would
public class Example
{
    public static void main(String[] pArgs) throws Exception
    {
        // Must run first: the constructor has ModLoadingContext parse
        // config/tnts_zombie_apocalypse-common.toml, and without that the config values have
        // nothing to read from.
        new TntsZombieApocalypse();
        // Each row is sky light, block light and sky darkening; the game's walk value passed in is
        // 0.5 - sky/15, so sky 15 gives -0.5 and sky 0 gives 0.5.
        for (int[] l : new int[][] {{15, 0, 0}, {0, 0, 0}, {0, 14, 0}, {15, 0, 11}})
            System.out.println("sky " + l[0] + ", block " + l[1] + ", darkened " + l[2] + ": " + spawns(EntityType.ZOMBIE, l) + " zombies, " + spawns(EntityType.SKELETON, l)
                    + " skeletons of 1000 spawn; walk value " + weave("getWalkTargetValue", 0.5f - l[0] / 15f, null, null));
        System.out.println("zombies burn: " + weave("isSunSensitive", true));
        // The ServerLevel lambda answers getDifficulty with d, so the wasKilled redirect sees the
        // loop's difficulty unless the config forces HARD.
        for (Difficulty d : Difficulty.values())
        {
            // A killed villager turns on HARD, half the time on NORMAL
            Difficulty difficulty = weave("wasKilled", d, (ServerLevel) () -> d);
            // isValidDifficulty's game answer is true only on HARD, and d is passed on as the
            // handler's argument.
            System.out.println(d + ": doors break " + weave("isValidDifficulty", d == Difficulty.HARD, d) + ", villager turns " + (difficulty == Difficulty.HARD || difficulty == Difficulty.NORMAL && Math.random() < 0.5));
        }
    }

    // How many of 1000 pType spawn in pLight: sky, block, the sky's darkening
    static int spawns(EntityType<?> pType, int[] pLight) throws Exception
    {
        // The proxy answers every level call from pLight: getBrightness(layer, pos) indexes by the
        // layer's ordinal (SKY 0, BLOCK 1), and the argument-less getSkyDarken gets null args, so
        // index 2; for {15, 0, 11} that gives 15, 0 and 11.
        ServerLevelAccessor level = (ServerLevelAccessor) Proxy.newProxyInstance(Example.class.getClassLoader(), new Class<?>[] {ServerLevelAccessor.class},
                (pProxy, pMethod, pArgs) -> pLight[pArgs == null ? 2 : ((Enum<?>) pArgs[0]).ordinal()]);
        // In each of 1000 rounds, the woven isDarkEnoughToSpawn result becomes
        // checkMonsterSpawnRules's game answer; the game calls it true only when sky plus block
        // light is 0, and the nulls fill the remaining handler parameters.
        int count = 0;
        // Dark enough: no light at all
        for (int i = 0; i < 1000; i++)
            count += weave("checkMonsterSpawnRules", weave("isDarkEnoughToSpawn", pLight[0] + pLight[1] == 0, level, null, null), pType, level, null, null, null) ? 1 : 0;
        return count;
    }

    // Runs pMethod's handlers: @Inject at RETURN, @Redirect for its call
    static <T> T weave(String pMethod, T pGame, Object... pArgs) throws Exception
    {
        // Starts out holding the game's value, and is made cancellable so that handlers may call
        // setReturnValue on it.
        CallbackInfoReturnable<T> cir = new CallbackInfoReturnable<>(pMethod, true, pGame);
        String json = new String(Example.class.getResourceAsStream("/tnts_zombie_apocalypse.mixins.json").readAllBytes());
        // The first regex drops everything through the last '[', everything from the next ']', and
        // all quotes and whitespace, leaving the comma-separated class names; the second keeps
        // only the text between '"package": "' and the next quote.
        for (String name : json.replaceAll("(?s).*\\[|].*|[\"\\s]", "").split(","))
            for (Method handler : Class.forName(json.replaceAll("(?s).*\"package\": \"|\".*", "") + "." + name).getDeclaredMethods())
            {
                Inject inject = handler.getAnnotation(Inject.class);
                Redirect redirect = handler.getAnnotation(Redirect.class);
                // A new instance for every handler, which needs a public no-argument constructor.
                Object mixin = handler.getDeclaringClass().getConstructor().newInstance();
                // Handlers such as isSunSensitiveInject are private.
                handler.setAccessible(true);
                // Inject handlers get pArgs followed by cir, so isSunSensitive, called with no
                // args, passes cir alone.
                if (inject != null && List.of(inject.method()).contains(pMethod))
                    handler.invoke(mixin, Stream.concat(Stream.of(pArgs), Stream.of(cir)).toArray());
                // Redirect handlers get only pArgs, such as the ServerLevel, and their result
                // replaces the value.
                if (redirect != null && List.of(redirect.method()).contains(pMethod))
                    cir.setReturnValue((T) handler.invoke(mixin, pArgs));
            }
        // Gives back pGame when no handler changed it.
        return cir.getReturnValue();
    }
}
