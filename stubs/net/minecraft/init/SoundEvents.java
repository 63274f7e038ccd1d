// Stand-in of Minecraft's SoundEvents (see README).
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
	/**
	 * Built directly here; Minecraft takes each of these from its sound registry.
	 */
	public static final SoundEvent field_187561_bM = new SoundEvent(new ResourceLocation("block.glass.break"));
	public static final SoundEvent field_187646_bt = new SoundEvent(new ResourceLocation("block.fire.extinguish"));
	public static final SoundEvent field_193781_bp = new SoundEvent(new ResourceLocation("block.end_portal_frame.fill"));
}
