/*
 * Carries a block position and a liquid type, as four ints, to a server handler that places the
 * liquid. toBytes and fromBytes keep the order x, y, z, type. handleServerSide first checks the
 * held bucket and then canPlaceAt before it sets the block, and the client handler is empty.
 */
package com.DraroLin.TimeStop.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MessageBucket extends MessageBase<MessageBucket> {

	private int x = 0;
	private int y = 0;
	private int z = 0;
	private int type = 0;

	public MessageBucket() {
	}

	public MessageBucket(int x, int y, int z, int type) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;

	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
		this.type = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {

		// The order must match fromBytes exactly, because the four ints are read back by position
		// from a 16-byte payload.
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
		buf.writeInt(this.type);

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void handleClientSide(MessageBucket message, EntityPlayer player) {

	}

	@Override
	public void handleServerSide(MessageBucket message, EntityPlayer player) {

		// Only a player holding the filled bucket of that liquid may place it.
		Item bucket = message.type == 1 ? Items.field_151129_at : Items.field_151131_as;
		// Type 1 expects Items.field_151129_at and any other type expects Items.field_151131_as.
		// If the held stack does not match, handling ends and nothing changes.
		if (player == null || player.func_184586_b(player.func_184600_cs()).func_77973_b() != bucket) {
			return;
		}

		if ((message.type != 0) && (player != null)) {

			BlockPos pos = new BlockPos(message.x, message.y, message.z);

			if (!canPlaceAt(player, pos)) {
				return;
			}

			// Type 1 places Blocks.field_150356_k and any other nonzero type places
			// Blocks.field_150358_i. Both use the default state with BlockLiquid.field_176367_b
			// set to 0.
			if (message.type == 1) {

				IBlockState state = Blocks.field_150356_k.func_176223_P();
				player.field_70170_p.func_180501_a(pos,
						state.func_177226_a(BlockLiquid.field_176367_b, 0), 11);

			} else {

				IBlockState state = Blocks.field_150358_i.func_176223_P();

				player.field_70170_p.func_180501_a(pos,
						state.func_177226_a(BlockLiquid.field_176367_b, 0), 11);

			}

		}

		if (player != null && !player.func_184812_l_()) {

			player.func_184611_a(player.func_184600_cs(),
					new ItemStack(Items.field_151133_ar));

		}

	}

	private static boolean canPlaceAt(EntityPlayer player, BlockPos pos) {
		// Reach is the player's REACH_DISTANCE attribute value plus 3, and it is compared squared.
		// For example, an attribute of 5 gives a reach of 8 and a limit of 64 for func_174818_b.
		// All three checks must pass for placement.
		double reach = player.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111126_e() + 3;
		return player.field_70170_p.func_175667_e(pos)
				&& player.func_174818_b(pos) <= reach * reach
				&& player.field_70170_p.func_175660_a(player, pos);
	}

}
