/*
 * RenderManager subclass installed by Main.newRenderManager. While pManager.enabled is false, it
 * renders every non-player entity with timeClock.conPartialTicks instead of the frame's
 * partialTicks. Players, and all entities while the flag is true, keep the original value, and
 * both overrides apply this rule before delegating to the superclass.
 */
package com.DraroLin.TimeStop;

import com.DraroLin.TimeStop.Items.tools.timeClock;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class RenderGlobalOverride extends RenderManager {

	public RenderGlobalOverride(TextureManager renderEngineIn, RenderItem itemRendererIn) {
		super(renderEngineIn, itemRendererIn);
	}

	// override methods that handle render updates only and set the partialTicks to
	// conPartialTicks
	public void func_188388_a(Entity entityIn, float partialTicks, boolean p_188388_3_) {
		if (!pManager.enabled && !(entityIn instanceof EntityPlayer))
			partialTicks = timeClock.conPartialTicks;
		super.func_188388_a(entityIn, partialTicks, p_188388_3_);
	}

	/**
	 * Same substitution as above, for the overload that takes explicit coordinates and yaw.
	 */
	public void func_188391_a(Entity entityIn, double x, double y, double z, float yaw, float partialTicks, boolean p_188391_10_) {
		if (!pManager.enabled && !(entityIn instanceof EntityPlayer))
			partialTicks = timeClock.conPartialTicks;
		super.func_188391_a(entityIn, x, y, z, yaw, partialTicks, p_188391_10_);
	}
}
