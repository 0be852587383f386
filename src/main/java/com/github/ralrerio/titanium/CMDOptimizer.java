package com.github.ralrerio.titanium;

import java.io.IOException;
import java.util.logging.Logger;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "titanium", name = "Titanium", version = "0.2")
public class CMDOptimizer {
    private static final Logger LOGGER = Logger.getLogger(CMDOptimizer.class.getName());

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ConfigHandler.init(event.getSuggestedConfigurationFile());

        try {
            String command = ConfigHandler.getCommand();
            if (!command.equals("default")) {
                Runtime.getRuntime().exec("cmd.exe /c " + command);
            }
        } catch (IOException e) {
            LOGGER.severe("An error occurred: " + e.getMessage());
        }
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Raise the priority of the running Java processes via wmic
        try {
            String[] commands = {
                    "wmic process where name=\"javaw.exe\" CALL setpriority " + ConfigHandler.getPriority(),
                    "wmic process where name=\"java.exe\" CALL setpriority " + ConfigHandler.getPriority()
            };
            String cmd = String.join(" & ", commands);
            Runtime.getRuntime().exec("cmd.exe /c " + cmd);
        } catch (IOException e) {
            LOGGER.severe("An error occurred: " + e.getMessage());
        }

        // On exit, set the Java processes to the shutdown priority
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                try {
                    String[] commands = {
                            "wmic process where name=\"javaw.exe\" CALL setpriority " +
                                    ConfigHandler.getShutdownPriority(),
                            "wmic process where name=\"java.exe\" CALL setpriority " +
                                    ConfigHandler.getShutdownPriority()
                    };
                    String cmd = String.join(" & ", commands);
                    Runtime.getRuntime().exec("cmd.exe /c " + cmd);
                } catch (IOException e) {
                    LOGGER.severe("An error occurred: " + e.getMessage());
                }
            }
        });
    }
}
