// Stand-in of Forge's FillBucketEvent (see README).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class FillBucketEvent extends PlayerEvent {
	private final World world;
	private final RayTraceResult target;

	/**
	 * Drops the held stack and has no filled-bucket result, unlike Forge.
	 */
	public FillBucketEvent(EntityPlayer player, ItemStack current, World world, RayTraceResult target) {
		super(player);
		this.world = world;
		this.target = target;
	}

	public World getWorld() { return world; }

	public RayTraceResult getTarget() { return target; }
}
