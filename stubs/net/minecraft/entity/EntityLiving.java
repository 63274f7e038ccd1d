// Stand-in of Minecraft's EntityLiving (see README).
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
	private EntityLivingBase attackTarget;
	private boolean noAI;

	public EntityLiving(World world) { super(world); }

	public void func_70624_b(EntityLivingBase target) { attackTarget = target; }

	public EntityLivingBase func_70638_az() { return attackTarget; }

	public void func_94061_f(boolean disable) { noAI = disable; }

	public boolean func_175446_cd() { return noAI; }

	/**
	 * Always walks 0.1 a tick, facing any target; Minecraft moves mobs through AI tasks.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (noAI || field_70170_p.field_72995_K)
			return;
		if (attackTarget != null)
			field_70177_z = (float) Math.toDegrees(Math.atan2(field_70165_t - attackTarget.field_70165_t, attackTarget.field_70161_v - field_70161_v));
		double speed = 0.1;
		field_191988_bg = 1;
		field_70165_t -= Math.sin(Math.toRadians(field_70177_z)) * speed;
		field_70161_v += Math.cos(Math.toRadians(field_70177_z)) * speed;
		field_70140_Q += speed;
	}
}
