/*
 * Carries a single boolean stopped state to clients, and TimeStopCommand broadcasts it with true
 * on stop and false on resume. Only handleClientSide acts on it, by updating the shared static
 * flags pManager.enabled and timeClockThread.activated.
 */
package com.DraroLin.TimeStop.network;

import com.DraroLin.TimeStop.ExitEvents;
import com.DraroLin.TimeStop.Items.tools.timeClockThread;
import com.DraroLin.TimeStop.pManager;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

public class MessageTimeStop extends MessageBase<MessageTimeStop> {

	private boolean stopped;

	public MessageTimeStop() {

	}

	public MessageTimeStop(boolean stopped) {
		this.stopped = stopped;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.stopped = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(this.stopped);
	}

	@Override
	public void handleClientSide(MessageTimeStop message, EntityPlayer player) {

		// A null player skips everything, so both flags keep their previous values.
		if (player != null) {
			System.out.println(player.func_70005_c_() + " received data");

			// enabled becomes true only when a particle manager exists and time is not stopped. If
			// ExitEvents.particleManager is null, it stays false even on resume.
			if ((ExitEvents.particleManager != null) && !message.stopped) {
				pManager.enabled = true;
			} else {
				pManager.enabled = false;
			}
			if (message.stopped) {
				timeClockThread.activated = true;
			} else {
				timeClockThread.activated = false;
			}
		}
	}

	@Override
	public void handleServerSide(MessageTimeStop message, EntityPlayer player) {

	}

}
