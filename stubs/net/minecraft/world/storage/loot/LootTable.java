// Stand-in of Minecraft's LootTable with Forge's addPool (see README).
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;

public class LootTable {
	private final List<LootPool> pools;

	public LootTable(LootPool[] pools) { this.pools = new ArrayList<>(Arrays.asList(pools)); }

	public List<ItemStack> func_186462_a(Random rand, LootContext context) {
		List<ItemStack> stacks = new ArrayList<>();
		for (LootPool pool : pools)
			pool.func_186449_b(stacks, rand, context);
		return stacks;
	}

	/**
	 * Appends without Forge's checks for a frozen table or a duplicate pool name.
	 */
	public void addPool(LootPool pool) { pools.add(pool); }
}
