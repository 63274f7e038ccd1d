// Stand-in of Minecraft's RandomValueRange (see README).
package net.minecraft.world.storage.loot;

import java.util.Random;

public class RandomValueRange {
	private final float min, max;

	public RandomValueRange(float value) { this(value, value); }

	public RandomValueRange(float min, float max) {
		this.min = min;
		this.max = max;
	}

	public int func_186511_a(Random rand) {
		// Casts truncate toward zero, while Minecraft floors, which differs for negative
		// fractions.
		int low = (int) min, high = (int) max;
		return low >= high ? low : low + rand.nextInt(high - low + 1);
	}

	public float func_186507_b(Random rand) { return min >= max ? min : min + rand.nextFloat() * (max - min); }
}
