/*
 * While the static disabled flag is true, cancels every cancelable neighbor-notify block event at
 * highest priority, before lower-priority handlers run.
 */
package com.DraroLin.TimeStop;

import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class DbuEventHandler {
	
	public static boolean disabled = false;

	@SubscribeEvent(priority = EventPriority.HIGHEST) 
	public void onNeighborNotify(BlockEvent.NeighborNotifyEvent event) { if(disabled && event.isCancelable()) event.setCanceled(true); } }
