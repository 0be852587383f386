package com.github.ralrerio.titanium;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigHandler {
    public static Configuration config;
    private static int priority;
    private static int shutdownPriority;
    private static String command;

    public static void init(File file) {
        config = new Configuration(file);
        syncConfig();
    }

    public static void syncConfig() {
        String category = "Optimizations";
        config.addCustomCategoryComment(category, "Mostly for Advanced Users");
        priority = config.getInt("Priority", category, 128, 32, 32768, "This will set the priority.");
        shutdownPriority = config.getInt("ShutdownPriority", category, 32, 32, 32768,
                "This will set the shutdown priority.");
        category = "Commands";
        config.addCustomCategoryComment(category, "Commands Configuration");
        command = config.getString("Command", category, "default", "This will run the command on game startup.");

        if (config.hasChanged()) {
            config.save();
        }
    }

    public static int getPriority() {
        return priority;
    }

    public static int getShutdownPriority() {
        return shutdownPriority;
    }

    public static String getCommand() {
        return command;
    }
}
