// Stand-in of Minecraft's CommandException (see README).
package net.minecraft.command;

public class CommandException extends Exception {
	public CommandException(String message, Object... objects) { super(message); }
}
