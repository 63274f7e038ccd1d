// Stand-in of Minecraft's RenderItem (see README).
package net.minecraft.client.renderer;

public class RenderItem {}
