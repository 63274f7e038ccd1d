// Stand-in of Minecraft's SoundCategory (see README).
package net.minecraft.util;

public enum SoundCategory {
	NEUTRAL
}
