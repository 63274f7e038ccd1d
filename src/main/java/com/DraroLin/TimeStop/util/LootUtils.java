package com.DraroLin.TimeStop.util;

import net.minecraft.item.Item;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.conditions.RandomChance;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraft.world.storage.loot.functions.SetCount;

public class LootUtils {

	/**
	 * Adds a pool named name that rolls minRolls to maxRolls times (plus bonusRolls times luck) over one
	 * entry: count of item, with the given weight and quality, each roll kept with the given chance.
	 */
	public static void addItemToTable(LootTable table, Item item, int weight, int quality, float minRolls, float maxRolls,
			float count, float bonusRolls, float chance, String name) {
		LootCondition[] chanceCondition = { new RandomChance(chance) };
		LootFunction[] countFunction = { new SetCount(new LootCondition[0], new RandomValueRange(count)) };
		LootEntry entry = new LootEntryItem(item, weight, quality, countFunction, chanceCondition, name);
		table.addPool(new LootPool(new LootEntry[] { entry }, new LootCondition[0], new RandomValueRange(minRolls, maxRolls),
				new RandomValueRange(bonusRolls), name));
	}
}
