package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;

// Stand-in for Forge's config spec, built on night-config's
public class ForgeConfigSpec extends ConfigSpec
{
    private Config config;

    public void setConfig(Config pConfig)
    {
        correct(pConfig);
        config = pConfig;
    }

    public static class Builder
    {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String path = "";

        public Builder comment(String pComment)
        {
            // Ignores the comment, unlike Forge, which attaches it to the next defined value.
            return this;
        }

        /**
         * Returns nothing here, whereas Forge's push returns the builder.
         */
        public void push(String pName)
        {
            path += pName + ".";
        }

        public void pop()
        {
            path = path.replaceAll("[^.]+\\.$", "");
        }

        public <T> ConfigValue<T> define(String pName, T pDefault)
        {
            String key = path + pName;
            spec.define(key, pDefault);
            return () -> spec.config.get(key);
        }

        public ConfigValue<Double> defineInRange(String pName, double pDefault, double pMin, double pMax)
        {
            String key = path + pName;
            spec.defineInRange(key, pDefault, pMin, pMax);
            return () -> spec.config.get(key);
        }

        public ForgeConfigSpec build()
        {
            return spec;
        }
    }

    public interface ConfigValue<T>
    {
        T get();
    }
}
