/*
 * Mod entry class; its constructor only registers Config.SPEC as the common config, which every
 * Config value read later depends on.
 */
package net.solletec.tnts_zombie_apocalypse;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("tnts_zombie_apocalypse")
public class TntsZombieApocalypse
{
    public TntsZombieApocalypse()
    {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
