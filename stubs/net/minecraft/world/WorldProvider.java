// Stand-in of Minecraft's WorldProvider with Forge's weather renderer (see README).
package net.minecraft.world;

import net.minecraftforge.client.IRenderHandler;

public class WorldProvider {
	private final int dimension;
	private IRenderHandler weatherRenderer;

	public WorldProvider(int dimension) { this.dimension = dimension; }

	public int func_186058_p() { return dimension; }

	public void setWeatherRenderer(IRenderHandler renderer) { weatherRenderer = renderer; }

	public IRenderHandler getWeatherRenderer() { return weatherRenderer; }
}
