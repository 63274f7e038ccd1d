package com.DraroLin.TimeStop.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The Decay's push. Sent to a player, that player's client adds the velocity to its player; sent to
 * the server with an entity id, the server adds it to that entity in the sender's world.
 */
public class MessageVelocity extends MessageBase<MessageVelocity> {

	private double x;
	private double y;
	private double z;
	private int entityId = -1;

	public MessageVelocity() {
	}

	public MessageVelocity(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public MessageVelocity(double x, double y, double z, int entityId) {
		this(x, y, z);
		this.entityId = entityId;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.x = buf.readDouble();
		this.y = buf.readDouble();
		this.z = buf.readDouble();
		this.entityId = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeDouble(this.x);
		buf.writeDouble(this.y);
		buf.writeDouble(this.z);
		buf.writeInt(this.entityId);
	}

	@Override
	public void handleClientSide(MessageVelocity message, EntityPlayer player) {
		if (player != null) {
			player.func_70024_g(message.x, message.y, message.z);
		}
	}

	@Override
	public void handleServerSide(MessageVelocity message, EntityPlayer player) {
		Entity entity = player.field_70170_p.func_73045_a(message.entityId);
		if (entity != null) {
			entity.func_70024_g(message.x, message.y, message.z);
		}
	}
}
