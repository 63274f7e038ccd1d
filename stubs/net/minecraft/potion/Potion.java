// Stand-in of Minecraft's Potion (see README).
package net.minecraft.potion;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Potion {
	private static final Map<Integer, Potion> REGISTRY = new ConcurrentHashMap<>();
	private Potion(int id) {}

	/**
	 * Any id gives a Potion, created on first use, while Minecraft returns null for an
	 * unregistered id.
	 */
	public static Potion func_188412_a(int id) { return REGISTRY.computeIfAbsent(id, Potion::new); }
}
