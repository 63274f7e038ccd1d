// Stand-in of Minecraft's NumberInvalidException (see README).
package net.minecraft.command;

public class NumberInvalidException extends CommandException {
	public NumberInvalidException(String message, Object... objects) { super(message, objects); }
}
