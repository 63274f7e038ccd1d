// Stand-in of the TickrateChanger mod's API (see README).
package me.guichaguri.tickratechanger.api;

public class TickrateAPI {
	private static float server = 20, client = 20;

	public static float getServerTickrate() { return server; }

	public static float getClientTickrate() { return client; }

	/**
	 * Only stores the rate for both sides here; the real TickrateChanger API also changes how fast
	 * the game ticks.
	 */
	public static void changeTickrate(float ticksPerSecond) { server = client = ticksPerSecond; }

	public static void changeClientTickrate(float ticksPerSecond) { client = ticksPerSecond; }
}
