// Stand-in of Forge's IForgeRegistryEntry (see README).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
	ResourceLocation getRegistryName();

	class Impl<T> implements IForgeRegistryEntry<T> {
		private ResourceLocation registryName;

		/**
		 * Unlike Forge, renaming is allowed and no mod-id prefix added.
		 */
		@SuppressWarnings("unchecked")
		public final T setRegistryName(String name) {
			registryName = new ResourceLocation(name);
			return (T) this;
		}

		public final T setRegistryName(String modID, String name) { return setRegistryName(modID + ":" + name); }

		@Override
		public final ResourceLocation getRegistryName() { return registryName; }
	}
}
