// Stand-in of Forge's PlayerDropsEvent (see README).
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class PlayerDropsEvent extends PlayerEvent {
	private final List<EntityItem> drops;

	/**
	 * Drops the damage source, which Forge's event exposes.
	 */
	public PlayerDropsEvent(EntityPlayer player, DamageSource source, List<EntityItem> drops) {
		super(player);
		this.drops = drops;
	}

	public List<EntityItem> getDrops() { return drops; }
}
