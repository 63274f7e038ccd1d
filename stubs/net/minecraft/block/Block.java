// Stand-in of Minecraft's Block (see README).
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	public static final RegistryNamespaced<Block> field_149771_c = new RegistryNamespaced<>();

	public final Material field_149764_J;
	public float field_149782_v;
	protected int field_149786_r;
	protected int field_149784_t;
	private String unlocalizedName = "";
	private final BlockStateContainer blockState;
	private Item item;

	public Block(Material material, IProperty<?>... properties) {
		field_149764_J = material;
		blockState = new BlockStateContainer(this, properties);
	}

	public Block func_149663_c(String name) {
		unlocalizedName = name;
		return this;
	}

	public Block func_149711_c(float hardness) {
		field_149782_v = hardness;
		return this;
	}

	public Block func_149713_g(int opacity) {
		field_149786_r = opacity;
		return this;
	}

	public Block func_149715_a(float value) {
		field_149784_t = (int) (15.0F * value);
		return this;
	}

	public BlockStateContainer func_176194_O() { return blockState; }

	public IBlockState func_176223_P() { return blockState.func_177619_a().get(0); }

	/**
	 * Picks the meta-th state of the container, or the default when meta is out of range;
	 * Minecraft's Block returns the default state for every meta unless a subclass overrides it.
	 */
	public IBlockState func_176203_a(int meta) {
		List<IBlockState> states = blockState.func_177619_a();
		return meta >= 0 && meta < states.size() ? states.get(meta) : func_176223_P();
	}

	/**
	 * Gives the state's list index, -1 if absent; Minecraft's Block returns 0 without properties
	 * and throws otherwise.
	 */
	public int func_176201_c(IBlockState state) { return blockState.func_177619_a().indexOf(state); }

	/** getItem: the block's item with the state's variant as metadata. */
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		if (item == null)
			item = new Item() {
				@Override
				public String func_77653_i(ItemStack stack) { return displayName(stack.func_77960_j()); }
			}.func_77655_b(unlocalizedName);
		return new ItemStack(item, 1, func_176201_c(state));
	}

	/** The English name: the state's variant value, else the registry path, in words. */
	private String displayName(int meta) {
		Object variant = func_176203_a(meta).func_177228_b().values().stream().filter(v -> v instanceof String).findFirst()
				.orElse(getRegistryName().func_110623_a());
		StringBuilder name = new StringBuilder();
		for (String word : variant.toString().split("_"))
			name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		return name.toString();
	}

	/** onBlockAdded */
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {}

	/** neighborChanged */
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block changed, BlockPos from) {}

	/** updateTick */
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}

	@Override
	public String toString() { return String.valueOf(getRegistryName()); }
}
