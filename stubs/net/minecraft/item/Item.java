// Stand-in of Minecraft's Item with Forge's additions (see README).
package net.minecraft.item;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	public static final RegistryNamespaced<Item> field_150901_e = new RegistryNamespaced<>();

	protected int field_77777_bU = 64;
	private String unlocalizedName;

	public static int func_150891_b(Item item) { return item == null ? 0 : field_150901_e.func_148757_b(item); }

	public Item func_77625_d(int maxStackSize) {
		field_77777_bU = maxStackSize;
		return this;
	}

	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a() { return "item." + unlocalizedName; }

	/** getItemStackDisplayName: the key translated by the en_us language file of the item's namespace, else the key itself. */
	public String func_77653_i(ItemStack stack) {
		String key = func_77658_a() + ".name";
		InputStream in = getRegistryName() == null ? null
				: Item.class.getResourceAsStream("/assets/" + getRegistryName().func_110624_b() + "/lang/en_us.lang");
		if (in == null) return key;
		try (BufferedReader lang = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			return lang.lines().filter(line -> line.startsWith(key + "=")).map(line -> line.substring(key.length() + 1)).findFirst().orElse(key);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {}

	/**
	 * Always false here, while Forge's default shows the bar whenever the stack is damaged.
	 */
	public boolean showDurabilityBar(ItemStack stack) { return false; }

	/**
	 * Always 0 here, while Forge's default is the stack's damage divided by its maximum damage.
	 */
	public double getDurabilityForDisplay(ItemStack stack) { return 0; }

	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) { return true; }
}
