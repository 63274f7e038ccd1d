// Stand-in of Forge's BlockEvent (see README).
package net.minecraftforge.event.world;

import java.util.EnumSet;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
	private final BlockPos pos;

	/**
	 * World and state are dropped; Forge exposes getWorld and getState.
	 */
	public BlockEvent(World world, BlockPos pos, IBlockState state) { this.pos = pos; }

	public BlockPos getPos() { return pos; }

	@Cancelable
	public static class NeighborNotifyEvent extends BlockEvent {
		public NeighborNotifyEvent(World world, BlockPos pos, IBlockState state, EnumSet<EnumFacing> notifiedSides, boolean forceRedstoneUpdate) {
			super(world, pos, state);
		}
	}
}
