// Stand-in of Minecraft's Material (see README).
package net.minecraft.block.material;

/**
 * Plain markers here, without Minecraft's material properties.
 */
public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151586_h = new Material();
	public static final Material field_151587_i = new Material();
}
