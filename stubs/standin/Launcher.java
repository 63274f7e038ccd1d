// Stand-in launcher (see README).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import me.guichaguri.tickratechanger.api.TickrateAPI;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;

public class Launcher {
	public static void main(String[] args) throws Exception {
		Game game = new Game(new File("run/config"), "Player");
		game.world.func_180501_a(new BlockPos(3, 63, 3), Blocks.field_150355_j.func_176223_P(), 2);
		for (int i = 0; i < 3; i++)
			game.spawnMob(game.world, new EntityLiving(game.world), -2.5 + 2.5 * i, 64, 5.5);
		game.join("Alex", 3.5, 64, 1.5);
		String[] hotbar = { "vm:timeclock", "vm:survivalclock", "vm:decay" };
		for (int slot = 0; slot < hotbar.length; slot++)
			game.player.inventory[slot] = new ItemStack(Item.field_150901_e.func_82594_a(new net.minecraft.util.ResourceLocation(hotbar[slot])));
		game.player.inventory[3] = new ItemStack(Items.field_151131_as);
		// Ticks and frames share this one thread, and it draws exactly one frame per tick at a
		// fixed partialTicks of 0.5. The real client draws as many frames as it can, with
		// partialTicks varying between ticks.
		Thread ticker = new Thread(() -> {
			while (true) {
				synchronized (game) {
					game.tick();
					game.frame(0.5F);
				}
				try {
					Thread.sleep((long) (1000 / TickrateAPI.getServerTickrate()));
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		ticker.setDaemon(true);
		ticker.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			synchronized (game) {
				act(game, line.trim());
			}
			Thread.sleep((long) (2000 / TickrateAPI.getServerTickrate()));
			synchronized (game) {
				System.out.println(status(game));
			}
		}
		System.exit(0);
	}

	private static void act(Game game, String line) {
		if (line.startsWith("/"))
			game.command(line);
		else if (line.equals("use"))
			game.use();
		else if (line.equals("sneak"))
			game.sneak(!game.player.func_70093_af());
		else if (line.startsWith("select "))
			game.select(Integer.parseInt(line.substring(7).trim()));
		else if (line.startsWith("look "))
			game.player.field_70125_A = game.clientPlayer.field_70125_A = Float.parseFloat(line.substring(5).trim());
		else if (line.equals("drop"))
			game.drop();
		else if (!line.isEmpty())
			System.out.println("Unknown: " + line + " (use, sneak, select N, look PITCH, drop, /command)");
	}

	private static String status(Game game) {
		StringBuilder line = new StringBuilder("time ").append(game.world.func_72820_D()).append(" | tickrate ").append(TickrateAPI.getServerTickrate())
				.append(" | held ").append(game.player.func_184614_ca().func_82833_r().replaceAll("\u00a7.", ""));
		for (Entity entity : game.world.field_72996_f)
			if (entity instanceof EntityLivingBase && entity != game.player)
				line.append(String.format(" | %s %d at %.2f,%.2f,%.2f %s", entity.func_70005_c_(), entity.func_145782_y(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						entity.updateBlocked ? "blocked" : "moving"));
		return line.toString();
	}
}
