// Stand-in of Minecraft's IProperty (see README).
package net.minecraft.block.properties;

import com.google.common.base.Optional;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
	String func_177701_a();

	Collection<T> func_177700_c();

	Optional<T> func_185929_b(String value);
}
