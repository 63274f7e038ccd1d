// Stand-in of Minecraft's SetCount loot function (see README).
package net.minecraft.world.storage.loot.functions;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public class SetCount extends LootFunction {
	private final RandomValueRange count;

	public SetCount(LootCondition[] conditions, RandomValueRange count) {
		super(conditions);
		this.count = count;
	}

	@Override
	public ItemStack func_186553_a(ItemStack stack, Random rand, LootContext context) {
		stack.func_190920_e(count.func_186511_a(rand));
		return stack;
	}
}
