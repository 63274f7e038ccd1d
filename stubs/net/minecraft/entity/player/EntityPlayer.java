// Stand-in of Minecraft's EntityPlayer with Forge's additions (see README).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;

public class EntityPlayer extends EntityLivingBase {
	public static final IAttribute REACH_DISTANCE = () -> 5.0D;

	/**
	 * Slots 0 to 35 plus 36 for the off hand, with no armor slots, unlike Minecraft's player
	 * inventory.
	 */
	public final ItemStack[] inventory = new ItemStack[37];
	public int currentItem;
	public boolean creative;
	public final Container field_71069_bz = new Container();
	private final CooldownTracker cooldowns = new CooldownTracker();

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		Arrays.fill(inventory, ItemStack.field_190927_a);
	}

	@Override
	public ItemStack func_184586_b(EnumHand hand) { return inventory[hand == EnumHand.MAIN_HAND ? currentItem : 36]; }

	@Override
	public void func_184611_a(EnumHand hand, ItemStack stack) { inventory[hand == EnumHand.MAIN_HAND ? currentItem : 36] = stack; }

	public boolean func_184812_l_() { return creative; }

	public CooldownTracker func_184811_cZ() { return cooldowns; }

	@Override
	public void func_145747_a(ITextComponent component) { System.out.println("[" + name + "] " + component.func_150260_c()); }

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		cooldowns.func_185144_a();
		for (int slot = 0; slot < inventory.length; slot++)
			inventory[slot].func_77945_a(field_70170_p, this, slot, slot == currentItem);
		// Only items in the player's own box are touched; Minecraft grows the box and touches all
		// entities.
		for (Entity entity : new ArrayList<>(field_70170_p.func_72872_a(EntityItem.class, func_174813_aQ())))
			entity.func_70100_b_(this);
	}

	/** Puts the stack in the first empty slot; false when there is none. */
	public boolean addToInventory(ItemStack stack) {
		for (int slot = 0; slot < 36; slot++) {
			if (inventory[slot].func_190926_b()) {
				inventory[slot] = stack;
				return true;
			}
		}
		return false;
	}

	/** dropItem: throws the held stack if its item lets it go. */
	public EntityItem func_71040_bB(boolean dropAll) {
		ItemStack stack = func_184614_ca();
		// dropAll is ignored and the whole stack goes with no toss event; Minecraft drops one item
		// unless dropAll is set.
		if (stack.func_190926_b() || !stack.func_77973_b().onDroppedByPlayer(stack, this))
			return null;
		func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		EntityItem item = new EntityItem(field_70170_p, field_70165_t + 2 * func_70676_i(1).field_72450_a, field_70163_u, field_70161_v + 2 * func_70676_i(1).field_72449_c, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		if (!field_70128_L)
			return;
		List<EntityItem> drops = new ArrayList<>();
		for (int slot = 0; slot < inventory.length; slot++) {
			if (!inventory[slot].func_190926_b())
				drops.add(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, inventory[slot]));
			inventory[slot] = ItemStack.field_190927_a;
		}
		if (!MinecraftForge.EVENT_BUS.post(new PlayerDropsEvent(this, cause, drops)))
			drops.forEach(field_70170_p::func_72838_d);
	}
}
