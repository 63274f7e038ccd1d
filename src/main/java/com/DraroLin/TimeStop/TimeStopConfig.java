/*
 * Loads the mod's options from timestop.cfg in the Forge configuration directory into static
 * flags. registerConfig creates the directory and builds the file path, then init reads each
 * option with its default and saves the file.
 */
package com.DraroLin.TimeStop;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class TimeStopConfig {
        
	public static Configuration config;
 
public static boolean PROJECTILE_STACK;
public static boolean FREEZE_PLAYERS;
public static boolean AS_MODULE;

public static void init(File file){
    config = new Configuration(file);
    String category = "Timestop Config Options";
    config.addCustomCategoryComment(category, "");
     
	// getBoolean returns the stored value, or the given default when the key is absent: true here
	// and false for FREEZE_PLAYERS.
	PROJECTILE_STACK = config.getBoolean("Projectile damage stacking",
            category, true,
            "Set to true if you want projectile damage to stack");
	FREEZE_PLAYERS = config.getBoolean("Freeze players",
            category, false,
            "Set to true if you want time stop to freeze players");
     
    config.save();
}
public static void registerConfig(FMLPreInitializationEvent event) {
    Main.config = new File(event.getModConfigurationDirectory() + "/");
    Main.config.mkdirs();
    init(new File(Main.config.getPath(), "timestop.cfg"));	
}
}
