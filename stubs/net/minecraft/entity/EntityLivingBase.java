// Stand-in of Minecraft's EntityLivingBase (see README).
package net.minecraft.entity;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
	public float field_70759_as, field_70758_at, field_70761_aq, field_70760_ar;
	public float field_70702_br, field_70701_bs, field_191988_bg;
	public float field_70726_aT, field_70727_aS;
	private float health = 20;
	private final Map<Potion, PotionEffect> effects = new LinkedHashMap<>();
	private final ItemStack[] hands = { ItemStack.field_190927_a, ItemStack.field_190927_a };

	public EntityLivingBase(World world) { super(world); }

	public float func_110143_aJ() { return health; }

	/** attackEntityFrom: refused within the invulnerability frames, which start before LivingHurtEvent. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Hits within the frames are refused outright; Minecraft lets a bigger hit through for the
		// difference.
		if (field_70170_p.field_72995_K || field_70128_L || field_70172_ad > 10)
			return false;
		field_70172_ad = 20;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		// No armor, potion or absorption reduces the amount here, unlike Minecraft.
		health -= event.getAmount();
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	/** onDeath */
	public void func_70645_a(DamageSource cause) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)))
			return;
		// Removed at once here; Minecraft keeps the body for a death animation first.
		func_70106_y();
		ResourceLocation table = func_184647_J();
		// Loot spawns directly; Minecraft also checks a game rule and posts a drops event first.
		if (table != null)
			for (ItemStack loot : field_70170_p.func_184146_ak().func_186521_a(table).func_186462_a(new Random(), new LootContext(0)))
				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, loot));
	}

	/** getLootTable */
	protected ResourceLocation func_184647_J() { return null; }

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70172_ad > 0)
			field_70172_ad--;
		effects.values().removeIf(effect -> !effect.func_76455_a());
	}

	public void func_70690_d(PotionEffect effect) { effects.put(effect.func_188419_a(), effect); }

	public PotionEffect func_70660_b(Potion potion) { return effects.get(potion); }

	public void func_184589_d(Potion potion) { effects.remove(potion); }

	public boolean func_184603_cC() { return true; }

	public boolean func_190631_cK() { return true; }

	public ItemStack func_184586_b(EnumHand hand) { return hands[hand.ordinal()]; }

	public void func_184611_a(EnumHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

	public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }

	public ItemStack func_184592_cb() { return func_184586_b(EnumHand.OFF_HAND); }

	public EnumHand func_184600_cs() { return EnumHand.MAIN_HAND; }

	@Override
	public Iterable<ItemStack> func_184214_aD() { return Arrays.asList(func_184614_ca(), func_184592_cb()); }

	public IAttributeInstance func_110148_a(IAttribute attribute) { return attribute::func_111110_b; }
}
