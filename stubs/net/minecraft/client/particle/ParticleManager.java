// Stand-in of Minecraft's ParticleManager (see README).
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Records calls only; holds and draws no particles.
 */
public class ParticleManager {
	public int updates;
	public float renderedPartialTicks = -1;

	public ParticleManager(World world, TextureManager renderer) {}

	/** updateEffects */
	public void func_78868_a() { updates++; }

	/** renderParticles */
	public void func_78874_a(Entity entity, float partialTicks) { renderedPartialTicks = partialTicks; }
}
