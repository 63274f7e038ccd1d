/*
 * Carries one int use count, and handleClientSide copies it into the static timeClock.uses, while
 * the server handler is empty. An instance made with the no-argument constructor starts at
 * timeClock.maxUses - 1 until fromBytes overwrites the count.
 */
package com.DraroLin.TimeStop.network;

import com.DraroLin.TimeStop.Items.tools.timeClock;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

public class MessageDurability extends MessageBase<MessageDurability> {
	
	private int uses = timeClock.maxUses - 1;
	
	public MessageDurability() {}
	
	public MessageDurability(int uses) {
		this.uses = uses;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		uses = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(uses);
	}

	@Override
	public void handleClientSide(MessageDurability message, EntityPlayer player) {
		timeClock.uses = message.uses;
	}

	@Override
	public void handleServerSide(MessageDurability message, EntityPlayer player) {
		
	}

}
