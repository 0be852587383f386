// Stand-in for Forge's loader: starts the mod; the game runs until Enter is pressed.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;

import com.github.ralrerio.titanium.CMDOptimizer;

import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader {
    public static void main(String[] args) throws IOException {
        new File("config").mkdirs();
        CMDOptimizer mod = new CMDOptimizer();
        mod.preInit(new FMLPreInitializationEvent(new File("config/titanium.cfg")));
        mod.postInit(new FMLPostInitializationEvent());
        System.in.read();
    }
}
