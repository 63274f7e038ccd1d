/*
 * Brings a client in line with the server's time-stop state, using a paused flag and a tick rate
 * written as a boolean followed by a float. On arrival, handleClientSide waits for the client
 * world and installs a new pManager and a RenderRainOverride into it. It then applies the tick
 * rate through TickrateAPI and sets the shared static flags pManager.enabled and
 * timeClockThread.activated from paused.
 */
package com.DraroLin.TimeStop.network;

import com.DraroLin.TimeStop.ExitEvents;
import com.DraroLin.TimeStop.Items.tools.timeClockThread;
import com.DraroLin.TimeStop.RenderRainOverride;
import com.DraroLin.TimeStop.pManager;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import me.guichaguri.tickratechanger.api.TickrateAPI;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.lang3.reflect.FieldUtils;

public class MessageSyncClient extends MessageBase<MessageSyncClient> {

	private boolean paused;
	private float tickRate;

	public MessageSyncClient() {

	}

	public MessageSyncClient(boolean paused, float rate) {
		this.paused = paused;
		this.tickRate = rate;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.paused = buf.readBoolean();
		this.tickRate = buf.readFloat();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(this.paused);
		buf.writeFloat(this.tickRate);
	}

	/**
	 * Clears the FINAL bit in the Field's private modifiers value before calling set, so that
	 * field.set can write to a final field. The obj argument is the target instance, and Field.set
	 * ignores it for a static field.
	 */
	static void setFinalStatic(Field field, Object newValue, Object obj)
			throws Exception {
		field.setAccessible(true);

		// remove final modifier from field
		Field modifiersField = Field.class.getDeclaredField("modifiers");
		modifiersField.setAccessible(true);
		modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);

		field.set(obj, newValue);
	}

	// Reads either public, protected or private fields.
	Object readFinal(Object obj, String field) {
		Object fieldObj = null;
		try {
			// Passing true tells FieldUtils to bypass Java access checks. On
			// IllegalAccessException the stack trace is printed and null is returned.
			fieldObj = FieldUtils.readField(obj, field, true);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return fieldObj;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void handleClientSide(MessageSyncClient message, EntityPlayer player) {
		// wait until the client world is loaded
		while (Minecraft.func_71410_x().field_71441_e == null) {
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// The new pManager is stored in ExitEvents.particleManager and also assigned to
		// Minecraft's field_71452_i, so both refer to the same instance.
		ExitEvents.particleManager = new pManager(Minecraft.func_71410_x().field_71441_e, Minecraft
				.func_71410_x().field_71446_o);
		Minecraft.func_71410_x().field_71452_i = ExitEvents.particleManager;

		RenderRainOverride rain = new RenderRainOverride();
		Minecraft.func_71410_x().field_71441_e.field_73011_w
				.setWeatherRenderer(rain);
		System.out.println("Syncing Client");
		TickrateAPI.changeClientTickrate(message.tickRate);
			// particleManager was assigned just above, so this amounts to enabled = !paused. For
			// example, paused true gives pManager.enabled false and timeClockThread.activated
			// true.
			if ((ExitEvents.particleManager != null) && !message.paused) {
				pManager.enabled = true;
			} else {
				pManager.enabled = false;
			}
			if (message.paused) {
				timeClockThread.activated = true;
			} else {
				timeClockThread.activated = false;
			}
		
	}

	@Override
	public void handleServerSide(MessageSyncClient message, EntityPlayer player) {

	}

}
