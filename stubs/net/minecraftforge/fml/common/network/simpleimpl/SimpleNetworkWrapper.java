// Stand-in of Forge's SimpleNetworkWrapper (see README).
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final Map<Class<?>, IMessageHandler<IMessage, ?>[]> handlers = new HashMap<>();

	public SimpleNetworkWrapper(String channelName) {}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		try {
			handlers.computeIfAbsent(message, key -> new IMessageHandler[2])[side.ordinal()] = (IMessageHandler<IMessage, ?>) handler.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Delivers only to the local player's client handler, and only if that player exists; Forge
	 * sends to every connected player.
	 */
	public void sendToAll(IMessage message) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.serverPlayer != null)
			deliver(message, Side.CLIENT, null);
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && player != null && player == mc.serverPlayer)
			deliver(message, Side.CLIENT, null);
	}

	public void sendToServer(IMessage message) { deliver(message, Side.SERVER, Minecraft.func_71410_x().serverPlayer); }

	private void deliver(IMessage message, Side side, EntityPlayerMP sender) {
		IMessageHandler<IMessage, ?>[] registered = handlers.get(message.getClass());
		if (registered == null || registered[side.ordinal()] == null)
			throw new IllegalArgumentException("No handler on the " + side + " side for " + message.getClass());
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			// Any reply is dropped; Forge sends a non-null reply back.
			registered[side.ordinal()].onMessage(received, new MessageContext(sender == null ? null : sender.field_71135_a, side));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
