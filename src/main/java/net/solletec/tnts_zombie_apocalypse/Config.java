/*
 * Builds the mod's Forge config spec with five settings grouped under one section, and exposes
 * each as a static value that the mixins read with get() whenever their hooks run. The static
 * initializer must push the section, define every value, pop, and only then build SPEC, because
 * build captures whatever has been defined up to that point.
 */
package net.solletec.tnts_zombie_apocalypse;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "tnts_zombie_apocalypse", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    /**
     * Used only inside the static initializer to collect the definitions before SPEC is built from
     * them.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> ZOMBIES_BURN_IN_DAYLIGHT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ZOMBIES_SPAWN_IN_DAYLIGHT;
    /**
     * Range 0 to 1 with default 0.25, meaning a 25% chance per daylight spawn check; readers
     * should go through Number, since the stored object is a Double.
     */
    public static final ForgeConfigSpec.ConfigValue<Float> DAYLIGHT_SPAWN_CHANCE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ALL_ZOMBIES_BREAK_DOORS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> VILLAGERS_ALWAYS_ZOMBIFIED;

    static
    {
        // Every define until the pop below is nested under this section name.
        BUILDER.push("Configs for TNT's Zombie Apocalypse");

        ZOMBIES_BURN_IN_DAYLIGHT = BUILDER
                .comment("Whether zombies burn in daylight or not")
                .define("zombiesBurnInDaylight", false);

        ZOMBIES_SPAWN_IN_DAYLIGHT = BUILDER
                .comment("Whether zombies spawn in daylight or not")
                .define("zombiesSpawnInDaylight", true);

        // defineInRange has no float overload, so the value is actually stored as a Double
        DAYLIGHT_SPAWN_CHANCE = (ForgeConfigSpec.ConfigValue) BUILDER
                .comment("The percentage chance of a daylight spawn succeeding")
                .defineInRange("daylightSpawnChance", 0.25f, 0f, 1f);

        ALL_ZOMBIES_BREAK_DOORS = BUILDER
                .comment("If true, all zombies can break doors in any difficulty")
                .define("allZombiesBreakDoors", true);

        VILLAGERS_ALWAYS_ZOMBIFIED = BUILDER
                .comment("If true, any villager killed by a zombie will become a zombie villager 100% of the time in any difficulty")
                .define("villagersAlwaysZombified", true);

        BUILDER.pop();

        // Built last so the spec includes all five definitions above.
        SPEC = BUILDER.build();
    }
}
