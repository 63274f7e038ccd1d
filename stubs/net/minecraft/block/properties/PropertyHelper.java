// Stand-in of Minecraft's block properties (see README).
package net.minecraft.block.properties;

import com.google.common.base.Optional;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Equal only to itself here; Minecraft's properties compare by name and value class.
 */
public class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
	private final String name;
	private final List<T> values;

	@SafeVarargs
	public PropertyHelper(String name, T... values) {
		this.name = name;
		this.values = Arrays.asList(values);
	}

	@Override
	public String func_177701_a() { return name; }

	@Override
	public Collection<T> func_177700_c() { return values; }

	@Override
	public Optional<T> func_185929_b(String value) {
		for (T allowed : values)
			if (allowed.toString().equals(value))
				return Optional.of(allowed);
		return Optional.absent();
	}

	@Override
	public String toString() { return name; }
}
