// Stand-in of Minecraft's ItemStack (see README).
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.world.World;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private final int meta;
	private int count;
	private String displayName;

	public ItemStack(Item item) { this(item, 1, 0); }

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.meta = meta;
	}

	public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0; }

	public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

	public int func_190916_E() { return func_190926_b() ? 0 : count; }

	public void func_190918_g(int amount) { count -= amount; }

	public void func_190920_e(int size) { count = size; }

	public int func_77960_j() { return meta; }

	public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item && meta == other.meta; }

	/**
	 * Kept in a plain field here; Minecraft stores the name in the stack's NBT display tag.
	 */
	public ItemStack func_151001_c(String name) {
		displayName = name;
		return this;
	}

	public String func_82833_r() { return displayName != null ? displayName : func_77973_b().func_77653_i(this); }

	/**
	 * Minecraft's copy also carries the stack's NBT and capabilities, which this stub lacks.
	 */
	public ItemStack func_77946_l() { return new ItemStack(item, count, meta).func_151001_c(displayName); }

	/** updateAnimation: the item's tick while in an inventory. */
	public void func_77945_a(World world, Entity entity, int slot, boolean selected) {
		if (!func_190926_b())
			item.func_77663_a(this, world, entity, slot, selected);
	}
}
