// Stand-in of Minecraft's DamageSource (see README).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76376_m = new DamageSource("magic", null, false);
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld", null, false);

	private final Entity trueSource;
	private final boolean projectile;

	private DamageSource(String type, Entity trueSource, boolean projectile) {
		this.trueSource = trueSource;
		this.projectile = projectile;
	}

	/** causeArrowDamage: an arrow shot by indirectEntity. */
	public static DamageSource func_76353_a(Entity arrow, Entity indirectEntity) {
		// The arrow argument is dropped here, while Minecraft keeps the arrow as the immediate
		// source.
		return new DamageSource("arrow", indirectEntity, true);
	}

	public boolean func_76352_a() { return projectile; }

	public Entity func_76346_g() { return trueSource; }
}
