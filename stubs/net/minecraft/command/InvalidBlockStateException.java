// Stand-in of Minecraft's InvalidBlockStateException (see README).
package net.minecraft.command;

public class InvalidBlockStateException extends CommandException {
	public InvalidBlockStateException(String message, Object... objects) { super(message, objects); }
}
