// Stand-in of Minecraft's client, Minecraft (see README).
package net.minecraft.client;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
	private static Minecraft instance;

	public volatile WorldClient field_71441_e;
	public EntityPlayer field_71439_g;
	/** The integrated server's object for this client's player: where its messages go. */
	public EntityPlayerMP serverPlayer;
	public final TextureManager field_71446_o = new TextureManager();
	public ParticleManager field_71452_i = new ParticleManager(null, field_71446_o);
	public final EntityRenderer field_71460_t = new EntityRenderer(this);
	private final RenderItem renderItem = new RenderItem();
	private final RenderManager field_175616_W = new RenderManager(field_71446_o, renderItem);
	public final RenderGlobal field_71438_f = new RenderGlobal(this, field_175616_W);

	public Minecraft() { instance = this; }

	public static Minecraft func_71410_x() { return instance; }

	public RenderItem func_175599_af() { return renderItem; }

	public boolean func_147113_T() { return false; }

	/** runTick */
	public void func_71407_l() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		// World and particles tick on every call here; Minecraft skips both while the game is
		// paused.
		field_71441_e.tick();
		field_71452_i.func_78868_a();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
