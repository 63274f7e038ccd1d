// Stand-in of Minecraft's EntityRenderer (see README).
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.IRenderHandler;

public class EntityRenderer {
	private final Minecraft mc;
	public float rainPartialTicks = -1;

	public EntityRenderer(Minecraft mc) { this.mc = mc; }

	/** renderWorld */
	public void func_78471_a(float partialTicks, long finishTimeNano) {
		mc.field_71452_i.func_78874_a(mc.field_71439_g, partialTicks);
		mc.field_71438_f.func_180446_a(mc.field_71439_g, partialTicks);
		func_78474_d(partialTicks);
	}

	/** renderRainSnow: through the world provider's weather renderer when one is set. */
	protected void func_78474_d(float partialTicks) {
		IRenderHandler renderer = mc.field_71441_e.field_73011_w.getWeatherRenderer();
		if (renderer != null)
			renderer.render(partialTicks, mc.field_71441_e, mc);
		else
			rainPartialTicks = partialTicks;
	}
}
