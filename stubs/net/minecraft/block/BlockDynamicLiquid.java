// Stand-in of Minecraft's BlockDynamicLiquid (see README).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDynamicLiquid extends BlockLiquid {
	public BlockDynamicLiquid(Material material) { super(material); }

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) { world.func_175684_a(pos, this, tickRate()); }

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block changed, BlockPos from) { world.func_175684_a(pos, this, tickRate()); }

	/**
	 * Spreads only into air, straight down or else to all four sides, then always turns still;
	 * Minecraft's flowing liquid also drains and steers sideways toward drops.
	 */
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		int level = state.func_177229_b(field_176367_b);
		BlockPos below = pos.func_177972_a(EnumFacing.DOWN);
		if (isAir(world, below)) {
			world.func_180501_a(below, func_176223_P().func_177226_a(field_176367_b, 8), 3);
		} else if (level % 8 < 7) {
			for (EnumFacing side : new EnumFacing[] { EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST })
				if (isAir(world, pos.func_177972_a(side)))
					world.func_180501_a(pos.func_177972_a(side), func_176223_P().func_177226_a(field_176367_b, level % 8 + 1), 3);
		}
		world.func_180501_a(pos, still().func_176223_P().func_177226_a(field_176367_b, level), 2);
	}

	private static boolean isAir(World world, BlockPos pos) {
		return world.func_180495_p(pos).func_185904_a() == Material.field_151579_a;
	}
}
