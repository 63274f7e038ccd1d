// Stand-in of Minecraft's LootPool with Forge's name (see README).
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootPool {
	private final LootEntry[] entries;
	private final LootCondition[] conditions;
	private final RandomValueRange rolls, bonusRolls;

	/**
	 * The name is dropped; Forge keeps it for getName and for finding the pool in a table.
	 */
	public LootPool(LootEntry[] entries, LootCondition[] conditions, RandomValueRange rolls, RandomValueRange bonusRolls, String name) {
		this.entries = entries;
		this.conditions = conditions;
		this.rolls = rolls;
		this.bonusRolls = bonusRolls;
	}

	public void func_186449_b(Collection<ItemStack> stacks, Random rand, LootContext context) {
		if (!LootCondition.all(conditions, rand, context))
			return;
		int count = rolls.func_186511_a(rand) + (int) Math.floor(bonusRolls.func_186507_b(rand) * context.func_186491_f());
		for (int roll = 0; roll < count; roll++) {
			List<LootEntry> usable = new ArrayList<>();
			int total = 0;
			for (LootEntry entry : entries) {
				if (LootCondition.all(entry.conditions, rand, context) && entry.func_186361_a(context.func_186491_f()) > 0) {
					usable.add(entry);
					total += entry.func_186361_a(context.func_186491_f());
				}
			}
			int pick = total > 0 ? rand.nextInt(total) : 0;
			for (LootEntry entry : usable) {
				pick -= entry.func_186361_a(context.func_186491_f());
				if (pick < 0) {
					entry.func_186363_a(stacks, rand, context);
					break;
				}
			}
		}
	}
}
