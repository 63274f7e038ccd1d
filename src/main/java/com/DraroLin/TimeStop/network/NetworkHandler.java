/*
 * Holds the mod's single SimpleNetworkWrapper channel, named by the mod id, and forwards sends to
 * it. init must run before any send, since INSTANCE stays null until then. Each message type gets
 * a discriminator and the side that handles it; MessageVelocity is registered twice, as 4 for
 * delivery to clients and as 5 for delivery to the server.
 */
package com.DraroLin.TimeStop.network;

import com.DraroLin.TimeStop.util.Reference;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkHandler {

	private static SimpleNetworkWrapper INSTANCE;

	public static void init() {
		INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(Reference.MOD_ID);
		INSTANCE.registerMessage(MessageTimeStop.class, MessageTimeStop.class, 0, Side.CLIENT);
		INSTANCE.registerMessage(MessageSyncClient.class, MessageSyncClient.class, 1, Side.CLIENT);
		INSTANCE.registerMessage(MessageDurability.class, MessageDurability.class, 2, Side.CLIENT);
		INSTANCE.registerMessage(MessageBucket.class, MessageBucket.class, 3, Side.SERVER);
		INSTANCE.registerMessage(MessageVelocity.class, MessageVelocity.class, 4, Side.CLIENT);
		INSTANCE.registerMessage(MessageVelocity.class, MessageVelocity.class, 5, Side.SERVER);
	}

	public static void sendToAll(IMessage message) {
		INSTANCE.sendToAll(message);
	}

	public static void sendTo(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}

	public static void sendToServer(IMessage message) {
		INSTANCE.sendToServer(message);
	}
}
