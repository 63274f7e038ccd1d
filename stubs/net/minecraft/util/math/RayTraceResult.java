// Stand-in of Minecraft's RayTraceResult (see README).
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
	public final EnumFacing field_178784_b;
	private final BlockPos pos;

	public RayTraceResult(BlockPos pos, EnumFacing sideHit) {
		this.pos = pos;
		this.field_178784_b = sideHit;
	}

	public BlockPos func_178782_a() { return pos; }
}
