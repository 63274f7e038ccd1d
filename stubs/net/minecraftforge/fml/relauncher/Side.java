// Stand-in of Forge's Side (see README).
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER;

	public boolean isServer() { return this == SERVER; }
}
