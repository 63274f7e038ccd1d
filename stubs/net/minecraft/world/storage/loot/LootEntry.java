// Stand-in of Minecraft's LootEntry (see README).
package net.minecraft.world.storage.loot;

import java.util.Collection;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public abstract class LootEntry {
	protected final int weight, quality;
	protected final LootCondition[] conditions;

	protected LootEntry(int weight, int quality, LootCondition[] conditions) {
		this.weight = weight;
		this.quality = quality;
		this.conditions = conditions;
	}

	public int func_186361_a(float luck) { return Math.max((int) Math.floor(weight + quality * luck), 0); }

	public abstract void func_186363_a(Collection<ItemStack> stacks, Random rand, LootContext context);
}
