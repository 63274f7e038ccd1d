// Stand-in of Minecraft's Items (see README).
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;

public class Items {
	public static final Item field_190931_a = add("air", new Item());
	public static final Item field_151133_ar = add("bucket", new ItemBucket());
	/**
	 * Carries no fluid, unlike Minecraft's water and lava buckets.
	 */
	public static final Item field_151131_as = add("water_bucket", new ItemBucket());
	public static final Item field_151129_at = add("lava_bucket", new ItemBucket());

	private static Item add(String name, Item item) {
		Item.field_150901_e.register(item.setRegistryName(name).func_77655_b(name));
		return item;
	}
}
