// Stand-in of Minecraft's ModelResourceLocation (see README).
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	public final String variant;

	public ModelResourceLocation(ResourceLocation location, String variant) {
		super(location.func_110624_b(), location.func_110623_a());
		// Variant kept as given; Minecraft lowercases it.
		this.variant = variant;
	}
}
