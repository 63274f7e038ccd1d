// Stand-in of Minecraft's Container (see README).
package net.minecraft.inventory;

public class Container {
	public void func_75142_b() {}
}
