// Stand-in of Minecraft's BlockStateContainer (see README).
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStateContainer {
	private final Block block;
	private final IProperty<?>[] properties;
	private final List<IBlockState> states = new ArrayList<>();

	/**
	 * Unlike Minecraft, property names and value counts are not checked, and the state list handed
	 * out stays mutable.
	 */
	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.block = block;
		this.properties = properties;
		build(0, new HashMap<>());
	}

	private void build(int index, Map<IProperty<?>, Comparable<?>> values) {
		if (index == properties.length) {
			states.add(new StateImplementation(ImmutableMap.copyOf(values)));
			return;
		}
		for (Comparable<?> value : properties[index].func_177700_c()) {
			values.put(properties[index], value);
			build(index + 1, values);
		}
	}

	public IProperty<?> func_185920_a(String name) {
		for (IProperty<?> property : properties)
			if (property.func_177701_a().equals(name))
				return property;
		return null;
	}

	public List<IBlockState> func_177619_a() { return states; }

	private class StateImplementation implements IBlockState {
		private final ImmutableMap<IProperty<?>, Comparable<?>> values;

		StateImplementation(ImmutableMap<IProperty<?>, Comparable<?>> values) { this.values = values; }

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!values.containsKey(property) || !property.func_177700_c().contains(value))
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
			Map<IProperty<?>, Comparable<?>> wanted = new HashMap<>(values);
			wanted.put(property, value);
			for (IBlockState state : states)
				if (state.func_177228_b().equals(wanted))
					return state;
			throw new IllegalStateException();
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) { return (T) values.get(property); }

		@Override
		public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return values; }

		@Override
		public Block func_177230_c() { return block; }

		/**
		 * Both read block fields directly, skipping any block override of hardness or material
		 * that Minecraft would call.
		 */
		@Override
		public float func_185887_b(World world, BlockPos pos) { return block.field_149782_v; }

		@Override
		public Material func_185904_a() { return block.field_149764_J; }

		@Override
		public String toString() { return block.getRegistryName() + "" + values; }
	}
}
