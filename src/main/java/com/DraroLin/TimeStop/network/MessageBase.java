/*
 * Base for the mod's network messages: Forge's SimpleNetworkWrapper calls onMessage, which routes
 * by the receiving side to handleServerSide with the sending player or handleClientSide with the
 * local player. Subclasses write their fields in toBytes and must read them back in fromBytes in
 * the same order.
 */
package com.DraroLin.TimeStop.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A message that is its own handler: the server side gets the sending player, the client side the
 * client's own player.
 */
public abstract class MessageBase<T extends MessageBase<T>> implements IMessage, IMessageHandler<T, IMessage> {

	/**
	 * Forge creates the handler instance apart from each decoded message, so handlers must read
	 * data from the message argument, not from their own fields.
	 */
	@Override
	public IMessage onMessage(T message, MessageContext ctx) {
		if (ctx.side == Side.SERVER) {
			handleServerSide(message, ctx.getServerHandler().field_147369_b);
		} else {
			handleClientSide(message, Minecraft.func_71410_x().field_71439_g);
		}
		// Returning null means no reply message is sent back.
		return null;
	}

	@Override
	public abstract void fromBytes(ByteBuf buf);

	@Override
	public abstract void toBytes(ByteBuf buf);

	public abstract void handleClientSide(T message, EntityPlayer player);

	public abstract void handleServerSide(T message, EntityPlayer player);
}
