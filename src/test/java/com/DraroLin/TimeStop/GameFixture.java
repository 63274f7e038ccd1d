/*
 * Base for the test classes: each test gets a Game with its player and server world, and helpers
 * that act as that player (hold an item in slot 0, right-click, sneak-click) or read back the held
 * item's name, a game rule and the server tick rate. start puts timeClock's statics and both
 * config flags back, since they are static and would otherwise carry over from the previous test.
 */
package com.DraroLin.TimeStop;

import com.DraroLin.TimeStop.Items.tools.timeClock;

import java.io.File;

import me.guichaguri.tickratechanger.api.TickrateAPI;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;

import org.junit.Before;

import standin.Game;

/** A new single-player game for each test, the mod loaded once, its shared state back at rest. */
public abstract class GameFixture {
	/**
	 * nanoTime gives each run its own folder; being static, the folder is shared by every test in
	 * the run, which lets JobsTest read the timestop.cfg that loading wrote there.
	 */
	protected static final File CONFIG = new File("target/test-config-" + System.nanoTime());
	protected Game game;
	protected EntityPlayerMP player;
	protected WorldServer world;

	@Before
	public void start() throws Exception {
		game = new Game(CONFIG, "Player");
		player = game.player;
		world = game.world;
		timeClock.reset(player);
		timeClock.uses = timeClock.maxUses;
		TimeStopConfig.FREEZE_PLAYERS = false;
		TimeStopConfig.PROJECTILE_STACK = true;
	}

	protected void hold(Item item) {
		player.inventory[0] = new ItemStack(item);
		game.select(0);
		game.syncClient();
	}

	protected void ticks(int count) {
		for (int i = 0; i < count; i++)
			game.tick();
	}

	/** Right-click, then wait out a TimeClock's cooldown. */
	protected void use() {
		game.use();
		// Three ticks match the TimeClock cooldown that RulesTest measures, so the next use is not
		// refused.
		ticks(3);
	}

	protected void sneakUse() {
		game.sneak(true);
		use();
		game.sneak(false);
	}

	protected EntityLiving mob(double x, double z) { return game.spawnMob(world, new EntityLiving(world), x, 64, z); }

	protected String held() { return player.func_184614_ca().func_82833_r(); }

	protected String rule(String name) { return world.func_82736_K().func_82767_a(name); }

	protected float rate() { return TickrateAPI.getServerTickrate(); }
}
