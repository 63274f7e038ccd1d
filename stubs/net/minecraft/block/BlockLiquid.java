// Stand-in of Minecraft's BlockLiquid (see README).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyHelper;
import net.minecraft.init.Blocks;

public class BlockLiquid extends Block {
	public static final IProperty<Integer> field_176367_b = new PropertyHelper<>("level", 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);

	protected BlockLiquid(Material material) { super(material, field_176367_b); }

	/**
	 * The second rate is 30 everywhere here, while Minecraft's lava ticks every 10 in the Nether.
	 */
	protected int tickRate() { return field_149764_J == Material.field_151586_h ? 5 : 30; }

	protected Block flowing() { return field_149764_J == Material.field_151586_h ? Blocks.field_150358_i : Blocks.field_150356_k; }

	protected Block still() { return field_149764_J == Material.field_151586_h ? Blocks.field_150355_j : Blocks.field_150353_l; }
}
