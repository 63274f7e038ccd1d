// Stand-in of Minecraft's EntityDragon (see README).
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Ground walker here; Minecraft's dragon flies.
 */
public class EntityDragon extends EntityLiving {
	public EntityDragon(World world) { super(world); }

	@Override
	protected ResourceLocation func_184647_J() { return new ResourceLocation("entities/ender_dragon"); }
}
