// Stand-in of Forge's FMLServerStartingEvent (see README).
package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

/**
 * Not an FMLStateEvent here, unlike Forge.
 */
public class FMLServerStartingEvent {
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server) { this.server = server; }

	public void registerServerCommand(CommandBase command) { server.commands.add(command); }
}
