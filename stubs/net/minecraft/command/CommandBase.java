// Stand-in of Minecraft's CommandBase (see README).
package net.minecraft.command;

import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public abstract class CommandBase {
	public abstract String func_71517_b();

	public abstract String func_71518_a(ICommandSender sender);

	public List<String> func_71514_a() { return Collections.emptyList(); }

	/**
	 * Permits every sender; Minecraft checks against the required level.
	 */
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) { return true; }

	public int func_82362_a() { return 4; }

	public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
}
