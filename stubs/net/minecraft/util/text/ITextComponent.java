// Stand-in of Minecraft's ITextComponent (see README).
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150260_c();
}
