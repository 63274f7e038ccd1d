// Stand-in of Minecraft's EntityPlayerMP (see README).
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	/**
	 * Made per player here; in Minecraft the server assigns this handler at login.
	 */
	public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

	public EntityPlayerMP(World world, String name) { super(world, name); }
}
