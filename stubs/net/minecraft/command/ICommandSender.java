// Stand-in of Minecraft's ICommandSender (see README).
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSender {
	String func_70005_c_();

	void func_145747_a(ITextComponent component);
}
