// Stand-in of Minecraft's GameRules (see README).
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<>();

	public GameRules() {
		rules.put("randomTickSpeed", "3");
		rules.put("doFireTick", "true");
	}

	public void func_82764_b(String name, String value) { rules.put(name, value); }

	/**
	 * A rule that was never set gives null here, while Minecraft gives an empty value.
	 */
	public String func_82767_a(String name) { return rules.get(name); }
}
