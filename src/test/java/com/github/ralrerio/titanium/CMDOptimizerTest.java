/*
 * Checks that the mod reads its command from the config file in preInit and writes the missing
 * default priorities back. It then checks that postInit runs that command and sets this process's
 * nice value to -10. Both are polled for up to 50 times at 100 ms, because they may appear only
 * after postInit returns.
 */
package com.github.ralrerio.titanium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CMDOptimizerTest {
    @Test
    public void loadRunsCommandAndSetsPriority() throws Exception {
        File config = new File("target/titanium.cfg");
        File touched = new File("target/touched");
        // Deleting any leftover file means its existence later proves that this run's command
        // created it.
        touched.delete();
        Files.write(config.toPath(), "Commands.Command=touch target/touched".getBytes());
        CMDOptimizer mod = new CMDOptimizer();
        mod.preInit(new FMLPreInitializationEvent(config));
        assertEquals("touch target/touched", ConfigHandler.getCommand());
        String saved = new String(Files.readAllBytes(config.toPath()));
        assertTrue(saved.contains("Priority=128\n") && saved.contains("ShutdownPriority=32\n"));

        mod.postInit(new FMLPostInitializationEvent());
        String nice = "";
        for (int i = 0; i < 50 && !(touched.exists() && nice.equals("-10")); i++) {
            Thread.sleep(100);
            String stat = new String(Files.readAllBytes(new File("/proc/self/stat").toPath()));
            // Cutting at the last ')' skips a process name that may contain spaces. Element 0 is
            // ")", so element 17 is stat field 19, the nice value.
            nice = stat.substring(stat.lastIndexOf(')')).split(" ")[17];
        }
        assertTrue(touched.exists());
        assertEquals("-10", nice);
    }
}
