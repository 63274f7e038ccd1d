/*
 * Subclass of BlockDynamicLiquid whose func_180650_b override returns at once while the shared
 * static flag bucketUsed.disabled is true. TimeStopCommand sets that flag when time stops, and in
 * every other case the call is passed on to the superclass.
 */
package com.DraroLin.TimeStop.block;

import com.DraroLin.TimeStop.Items.tools.bucketUsed;

import java.util.Random;

import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CustomLiquid extends BlockDynamicLiquid
{

	public CustomLiquid(Material materialIn) {
		super(materialIn);
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		if(bucketUsed.disabled) {
			return;
		}
		
		super.func_180650_b(worldIn, pos, state, rand);
	}
	
}
