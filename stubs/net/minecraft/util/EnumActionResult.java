// Stand-in of Minecraft's EnumActionResult (see README).
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS, PASS, FAIL
}
