// Stand-in of Minecraft's Blocks (see README).
package net.minecraft.init;

import java.lang.reflect.Field;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyHelper;

/**
 * These fields are not final here, unlike Minecraft's, so refresh can swap them for whatever the
 * registry now holds.
 */
public class Blocks {
	public static Block field_150350_a = add("air", new Block(Material.field_151579_a), 0);
	public static Block field_150348_b = add("stone", solid(), 1.5F);
	public static Block field_150349_c = add("grass", solid(), 0.6F);
	public static Block field_150346_d = add("dirt", new Block(Material.field_151576_e, new PropertyHelper<>("variant", "dirt", "coarse_dirt", "podzol")), 0.5F);
	public static Block field_150347_e = add("cobblestone", solid(), 2);
	public static Block field_150344_f = add("planks", solid(), 2);
	public static Block field_150357_h = add("bedrock", solid(), -1);
	public static Block field_150358_i = add("flowing_water", new BlockDynamicLiquid(Material.field_151586_h), 100);
	public static Block field_150355_j = add("water", new BlockStaticLiquid(Material.field_151586_h), 100);
	public static Block field_150356_k = add("flowing_lava", new BlockDynamicLiquid(Material.field_151587_i), 100);
	public static Block field_150353_l = add("lava", new BlockStaticLiquid(Material.field_151587_i), 100);
	public static Block field_150354_m = add("sand", solid(), 0.5F);
	public static Block field_150351_n = add("gravel", solid(), 0.6F);
	public static Block field_150364_r = add("log", solid(), 2);
	public static Block field_150359_w = add("glass", solid(), 0.3F);
	public static Block field_150336_V = add("brick_block", solid(), 2);
	public static Block field_150341_Y = add("mossy_cobblestone", solid(), 2);
	public static Block field_150343_Z = add("obsidian", solid(), 50);
	public static Block field_150425_aM = add("soul_sand", solid(), 0.5F);
	public static Block field_150424_aL = add("netherrack", solid(), 0.4F);
	public static Block field_150427_aO = add("portal", solid(), -1);
	public static Block field_150417_aV = add("stonebrick", solid(), 1.5F);
	public static Block field_150385_bj = add("nether_brick", solid(), 2);
	public static Block field_150384_bq = add("end_portal", solid(), -1);
	public static Block field_150378_br = add("end_portal_frame", solid(), -1);
	public static Block field_150376_bx = add("wooden_slab", solid(), 2);
	public static Block field_150405_ch = add("hardened_clay", solid(), 1.25F);
	public static Block field_150435_aG = add("clay", solid(), 0.6F);
	public static Block field_150402_ci = add("coal_block", solid(), 5);
	public static Block field_185774_da = add("grass_path", solid(), 0.65F);

	/**
	 * solid() builds a plain Block, so every block made by it lacks its Minecraft class and
	 * material: sand and gravel do not fall here, and grass, sand and glass share stone's
	 * material.
	 */
	private static Block solid() { return new Block(Material.field_151576_e); }

	private static Block add(String name, Block block, float hardness) {
		Block.field_149771_c.register(block.setRegistryName(name).func_149711_c(hardness).func_149663_c(name));
		return block;
	}

	public static void refresh() throws IllegalAccessException {
		for (Field field : Blocks.class.getFields())
			field.set(null, Block.field_149771_c.func_82594_a(((Block) field.get(null)).getRegistryName()));
	}
}
