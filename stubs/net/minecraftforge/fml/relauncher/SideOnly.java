// Stand-in of Forge's SideOnly (see README).
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {
	Side value();
}
