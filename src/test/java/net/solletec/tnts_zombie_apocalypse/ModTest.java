/*
 * JUnit tests that write a config file, run Example.main with standard output captured, and
 * require given texts in that output; the empty config of start shows the defaults.
 */
package net.solletec.tnts_zombie_apocalypse;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class ModTest
{
    static void check(String pToml, String... pTexts) throws Exception
    {
        // The same path that the ModLoadingContext stub builds from the mod id and the COMMON
        // type.
        Path file = Files.createDirectories(Path.of("config")).resolve("tnts_zombie_apocalypse-common.toml");
        // The quoted table header puts every key in pToml under that table.
        Files.writeString(file, "[\"Configs for TNT's Zombie Apocalypse\"]\n" + pToml);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Example.main(null);
        // Deleted before the assertions, so a failing test leaves no config behind for the next
        // one.
        Files.delete(file);
        for (String text : pTexts)
            assertTrue(out.toString(), out.toString().contains(text));
    }

    @Test
    public void start() throws Exception
    {
        check("", "value 0.0", "burn: false", "EASY: doors break true, villager turns true");
    }

    @Test
    public void daylight() throws Exception
    {
        // The texts match row endings: "0: 0 zombies" is the block-light-14 row and "11:" the
        // sunlit row with the sky darkened by 11.
        check("daylightSpawnChance = 1.0", "0: 1000 zombies, 0 skeletons", "0: 1000 zombies, 1000", "0: 0 zombies", "11: 1000 zombies, 1000");
        check("zombiesSpawnInDaylight = false", "0: 0 zombies, 0 skeletons of 1000 spawn; walk value -0.5");
    }

    @Test
    public void gameAnswers() throws Exception
    {
        check("zombiesBurnInDaylight = true\nallZombiesBreakDoors = false\nvillagersAlwaysZombified = false", "burn: true", "EASY: doors break false, villager turns false");
    }
}
