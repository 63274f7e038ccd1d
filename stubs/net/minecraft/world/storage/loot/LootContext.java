// Stand-in of Minecraft's LootContext (see README).
package net.minecraft.world.storage.loot;

public class LootContext {
	private final float luck;

	public LootContext(float luck) { this.luck = luck; }

	public float func_186491_f() { return luck; }
}
