// Stand-in of Minecraft's LootCondition (see README).
package net.minecraft.world.storage.loot.conditions;

import java.util.Random;

import net.minecraft.world.storage.loot.LootContext;

public interface LootCondition {
	boolean func_186618_a(Random rand, LootContext context);

	/** LootConditionManager.testAllConditions */
	static boolean all(LootCondition[] conditions, Random rand, LootContext context) {
		// A null array throws here; Minecraft's version treats it as passing.
		for (LootCondition condition : conditions)
			if (!condition.func_186618_a(rand, context))
				return false;
		return true;
	}
}
