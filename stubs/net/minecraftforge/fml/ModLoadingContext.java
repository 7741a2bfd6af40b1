package net.minecraftforge.fml;

import java.io.File;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

// Stand-in for Forge's mod loading context
public class ModLoadingContext
{
    public static ModLoadingContext get()
    {
        return new ModLoadingContext();
    }

    // A missing file reads as empty
    public void registerConfig(ModConfig.Type pType, ForgeConfigSpec pSpec)
    {
        Mod mod = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass().getAnnotation(Mod.class);
        // Parses the file at once, unlike Forge, which loads registered configs later.
        pSpec.setConfig(new TomlParser().parse(new File("config/" + mod.value() + "-" + pType.name().toLowerCase() + ".toml"), FileNotFoundAction.READ_NOTHING));
    }
}
