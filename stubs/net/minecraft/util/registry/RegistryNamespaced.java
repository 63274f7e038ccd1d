// Stand-in of Minecraft's RegistryNamespaced as Forge runs it (see README).
package net.minecraft.util.registry;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryNamespaced<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final BiMap<ResourceLocation, V> names = HashBiMap.create();
	private final List<V> ids = new ArrayList<>();

	@Override
	public synchronized void register(V value) {
		V old = names.forcePut(value.getRegistryName(), value);
		if (old != null)
			ids.set(ids.indexOf(old), value);
		else
			ids.add(value);
	}

	public V func_82594_a(ResourceLocation name) { return names.get(name); }

	public ResourceLocation func_177774_c(V value) { return names.inverse().get(value); }

	public boolean func_148741_d(ResourceLocation name) { return names.containsKey(name); }

	public int func_148757_b(V value) { return ids.indexOf(value); }
}
