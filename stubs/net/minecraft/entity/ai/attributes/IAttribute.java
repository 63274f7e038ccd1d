// Stand-in of Minecraft's IAttribute (see README).
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	double func_111110_b();
}
