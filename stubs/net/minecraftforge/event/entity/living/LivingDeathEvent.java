// Stand-in of Forge's LivingDeathEvent (see README).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingDeathEvent extends LivingEvent {
	/**
	 * Drops the source; Forge offers getSource.
	 */
	public LivingDeathEvent(EntityLivingBase entity, DamageSource source) { super(entity); }
}
