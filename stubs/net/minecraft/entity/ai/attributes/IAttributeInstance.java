// Stand-in of Minecraft's IAttributeInstance (see README).
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	double func_111126_e();
}
