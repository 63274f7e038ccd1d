// Stand-in of Minecraft's RenderGlobal (see README).
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderGlobal {
	private final Minecraft mc;
	private final RenderManager field_175010_j;

	public RenderGlobal(Minecraft mc, RenderManager renderManager) {
		this.mc = mc;
		this.field_175010_j = renderManager;
	}

	/** renderEntities: every entity but the viewer. */
	public void func_180446_a(Entity viewer, float partialTicks) {
		// No culling here; the viewer is skipped even in third person.
		for (Entity entity : mc.field_71441_e.field_72996_f)
			if (entity != viewer)
				field_175010_j.func_188388_a(entity, partialTicks, false);
	}
}
