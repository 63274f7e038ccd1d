/*
 * ParticleManager subclass whose static enabled flag, also read by the render classes, pauses
 * particles: when it is false, the update call is skipped and rendering uses partialTicks 0.
 */
package com.DraroLin.TimeStop;

import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class pManager extends ParticleManager {

	public static boolean enabled = true;// If particle updates will occur

	public pManager(World worldIn, TextureManager rendererIn) {
		super(worldIn, rendererIn);
	}

	public void func_78868_a() {
		if (enabled)
			super.func_78868_a();
	}

	public void func_78874_a(Entity entityIn, float partialTicks )
    {
		if(!enabled){
			partialTicks = 0;
		}
		super.func_78874_a(entityIn, partialTicks);
	}
}
