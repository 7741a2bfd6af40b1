package net.solletec.tnts_zombie_apocalypse;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class ModTest
{
    // Runs the example with pToml in the mod's config file and checks that it prints each of pTexts
    static void check(String pToml, String... pTexts) throws Exception
    {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/tnts_zombie_apocalypse-common.toml"), "[\"Configs for TNT's Zombie Apocalypse\"]\n" + pToml);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Example.main(null);
        for (String text : pTexts)
            assertTrue(out.toString(), out.toString().contains(text));
    }

    @Test
    public void start() throws Exception
    {
        check("daylightSpawnChance = 5\nzombiesSpawnInDaylight = 1", "value 0.0\nzombies burn: false\nPEACEFUL: doors break true, killed villager turns true");
        assertEquals(0.25, (Object) Config.DAYLIGHT_SPAWN_CHANCE.get());
    }

    @Test
    public void daylight() throws Exception
    {
        check("daylightSpawnChance = 1.0", "0: 1000 zombies, 0 skeletons", "0, block 0: 1000 zombies, 1000", "14: 0 zombies");
        check("daylightSpawnChance = 1.0\nzombiesSpawnInDaylight = false", "0: 0 zombies, 0 skeletons of 1000 spawn; walk value -0.5");
    }

    @Test
    public void gameAnswers() throws Exception
    {
        check("zombiesBurnInDaylight = true\nallZombiesBreakDoors = false\nvillagersAlwaysZombified = false", "burn: true", "EASY: doors break false, killed villager turns false");
    }
}
