// Stand-in of Minecraft's BlockStaticLiquid (see README).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStaticLiquid extends BlockLiquid {
	public BlockStaticLiquid(Material material) { super(material); }

	/**
	 * Unlike Minecraft, this schedules no tick and checks no lava mixing.
	 */
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block changed, BlockPos from) {
		world.func_180501_a(pos, flowing().func_176223_P().func_177226_a(field_176367_b, state.func_177229_b(field_176367_b)), 2);
	}
}
