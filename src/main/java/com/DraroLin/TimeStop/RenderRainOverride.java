package com.DraroLin.TimeStop;

import com.DraroLin.TimeStop.Items.tools.timeClock;

import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraftforge.client.IRenderHandler;

/**
 * MessageSyncClient installs this as the client world's weather renderer. It draws the weather
 * through the game's own renderRainSnow, with the partial ticks held while pManager.enabled is false.
 */
public class RenderRainOverride extends IRenderHandler {

	@Override
	public void render(float partialTicks, WorldClient world, Minecraft mc) {
		if (!pManager.enabled)
			partialTicks = timeClock.conPartialTicks;
		// unset meanwhile, so that renderRainSnow draws the rain itself instead of calling this again
		world.field_73011_w.setWeatherRenderer(null);
		try {
			Method renderRainSnow = EntityRenderer.class.getDeclaredMethod("func_78474_d", float.class);
			renderRainSnow.setAccessible(true);
			renderRainSnow.invoke(mc.field_71460_t, partialTicks);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			world.field_73011_w.setWeatherRenderer(this);
		}
	}
}
