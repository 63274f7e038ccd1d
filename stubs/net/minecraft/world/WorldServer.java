// Stand-in of Minecraft's WorldServer (see README).
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.loot.LootTableManager;

public class WorldServer extends World {
	private final MinecraftServer server;

	public WorldServer(MinecraftServer server, int dimension) {
		super(false, dimension);
		this.server = server;
	}

	@Override
	public LootTableManager func_184146_ak() { return server.lootTables; }
}
