package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Stand-in for Forge's mod annotation, kept for the loader
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
    String value();

    @interface EventBusSubscriber
    {
        String modid();

        Bus bus();

        enum Bus
        {
            MOD
        }
    }
}
