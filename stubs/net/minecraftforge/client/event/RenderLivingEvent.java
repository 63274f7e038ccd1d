// Stand-in of Forge's RenderLivingEvent (see README).
package net.minecraftforge.client.event;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderLivingEvent extends Event {
	private final EntityLivingBase entity;

	public RenderLivingEvent(EntityLivingBase entity) { this.entity = entity; }

	public EntityLivingBase getEntity() { return entity; }

	@Cancelable
	public static class Pre extends RenderLivingEvent {
		public Pre(EntityLivingBase entity) { super(entity); }
	}
}
