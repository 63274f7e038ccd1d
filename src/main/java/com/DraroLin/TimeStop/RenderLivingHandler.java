package com.DraroLin.TimeStop;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class RenderLivingHandler {

	@SubscribeEvent
	// while time is stopped, hold non-player living entities at a fixed tick count when rendered
	public void doRenderOverride(RenderLivingEvent.Pre event) {
		if (!pManager.enabled) {
			if (!(event.getEntity() instanceof EntityPlayer)) {
				// Only EntityLiving instances are changed. The counter is set back to 1 on every
				// render while pManager.enabled is false.
				if (event.getEntity() instanceof EntityLiving) {
					EntityLiving living = (EntityLiving) event.getEntity();
					living.field_70173_aa = 1;
				}
			}
		}
	}
}
