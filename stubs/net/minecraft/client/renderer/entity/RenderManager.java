// Stand-in of Minecraft's RenderManager (see README).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public class RenderManager {
	public final Map<Entity, Float> drawn = new HashMap<>();

	public RenderManager(TextureManager renderEngine, RenderItem itemRenderer) {}

	/** renderEntityStatic: at the position between the last tick's and this one's. */
	public void func_188388_a(Entity entity, float partialTicks, boolean hideDebugBox) {
		// World coordinates here; Minecraft subtracts the camera position first.
		double x = entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * partialTicks;
		double y = entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * partialTicks;
		double z = entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * partialTicks;
		float yaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
		func_188391_a(entity, x, y, z, yaw, partialTicks, hideDebugBox);
	}

	/** renderEntity */
	public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean hideDebugBox) {
		// Cancelling only skips recording in drawn; Minecraft posts this from the living entity
		// renderer.
		if (entity instanceof EntityLivingBase && MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre((EntityLivingBase) entity)))
			return;
		drawn.put(entity, partialTicks);
	}
}
