// Stand-in of Minecraft's EntityItem (see README).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class EntityItem extends Entity {
	private ItemStack stack = ItemStack.field_190927_a;

	public EntityItem(World world) {
		super(world);
		field_70130_N = field_70131_O = 0.25F;
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world);
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	public ItemStack func_92059_d() { return stack; }

	public void func_92058_a(ItemStack item) { stack = item; }

	@Override
	public String func_70005_c_() { return "item." + stack.func_77973_b().func_77658_a(); }

	@Override
	public void func_70100_b_(EntityPlayer player) {
		if (field_70170_p.field_72995_K || field_70128_L || MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this)))
			return;
		// Takes the whole stack into an empty slot only, with no pickup delay or merging, unlike
		// Minecraft.
		if (player.addToInventory(stack))
			func_70106_y();
	}
}
