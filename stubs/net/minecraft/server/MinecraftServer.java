// Stand-in of Minecraft's integrated server (see README).
package net.minecraft.server;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MinecraftServer {
	public final List<CommandBase> commands = new ArrayList<>();
	public final LootTableManager lootTables = new LootTableManager();
	private final WorldServer overworld = new WorldServer(this, 0), nether = new WorldServer(this, -1);

	/**
	 * Any dimension but -1 gives the overworld here, the End included, whereas Forge gives each
	 * dimension its own world.
	 */
	public WorldServer func_71218_a(int dimension) { return dimension == -1 ? nether : overworld; }

	/**
	 * Always true here, while a dedicated Minecraft server returns false.
	 */
	public boolean func_71264_H() { return true; }

	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	/** addScheduledTask: runs the task on the server's thread, before its next tick. */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		// Always queued here, even when called on the server's own thread, where Minecraft runs
		// the task at once.
		ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
		tasks.add(future);
		return future;
	}

	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		overworld.tick();
		nether.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** A typed command, "/name args...", found by its name or an alias. */
	public void executeCommand(ICommandSender sender, String line) {
		String[] words = line.substring(line.startsWith("/") ? 1 : 0).trim().split(" +");
		for (CommandBase command : commands) {
			if (command.func_71517_b().equals(words[0]) || command.func_71514_a().contains(words[0])) {
				try {
					if (command.func_184882_a(this, sender))
						command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
					else
						sender.func_145747_a(new TextComponentString("You do not have permission to use this command"));
				} catch (CommandException e) {
					sender.func_145747_a(new TextComponentString(e.getMessage()));
				}
				return;
			}
		}
		sender.func_145747_a(new TextComponentString("Unknown command. Try /help for a list of commands"));
	}

	public void logout(EntityPlayerMP player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		player.field_70170_p.removeEntity(player);
	}

	public void changeDimension(EntityPlayerMP player, int dimension) {
		player.field_70170_p.removeEntity(player);
		func_71218_a(dimension).func_72838_d(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
	}
}
