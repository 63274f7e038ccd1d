// Stand-in of Minecraft's LootTableManager (see README).
package net.minecraft.world.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;

public class LootTableManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootTable func_186521_a(ResourceLocation name) {
		return tables.computeIfAbsent(name, key -> {
			// Starts each table empty rather than reading its JSON, so only listeners add pools.
			LootTableLoadEvent event = new LootTableLoadEvent(key, new LootTable(new LootPool[0]), this);
			MinecraftForge.EVENT_BUS.post(event);
			return event.getTable();
		});
	}
}
