// Stand-in of Minecraft's TextureManager (see README).
package net.minecraft.client.renderer.texture;

public class TextureManager {}
