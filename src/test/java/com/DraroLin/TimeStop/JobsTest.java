/*
 * End-to-end checks of the mod's features, each in a fresh game from GameFixture: loading and
 * registration, the TimeClock's pause and its sneak-selected modes with their tick rates, the
 * SurvivalClock's limited use, resets when a clock is dropped or its user leaves, the ts command
 * and its aliases, bucket placement, the Decay, projectile damage stacking, and the client-side
 * holds on particles, entities and rain. Tests drive the game through Game's use, sneak, command,
 * tick and frame calls and read results from the world, game rules, the tick rate and timeClock's
 * static fields.
 */
package com.DraroLin.TimeStop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.DraroLin.TimeStop.Items.tools.timeClock;
import com.DraroLin.TimeStop.block.CustomStaticLiquid;
import com.DraroLin.TimeStop.init.ModItems;
import com.DraroLin.TimeStop.network.MessageBucket;
import com.DraroLin.TimeStop.network.MessageVelocity;
import com.DraroLin.TimeStop.network.NetworkHandler;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import me.guichaguri.tickratechanger.api.TickrateAPI;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;

import org.junit.Test;

import standin.Game;

public class JobsTest extends GameFixture {

	/**
	 * Lists dropped-item entities within 50 blocks of the origin on x and z and from height 0 to
	 * 256, the area every test here works in.
	 */
	private List<EntityItem> items(World in) { return in.func_72872_a(EntityItem.class, new AxisAlignedBB(-50, 0, -50, 50, 256, 50)); }

	/**
	 * Relies on the mod having loaded once with the shared CONFIG folder, so timestop.cfg already
	 * holds both options at their defaults when the test reads it.
	 */
	@Test
	public void loadingWritesConfigAndRegistersEverything() throws Exception {
		String cfg = new String(Files.readAllBytes(CONFIG.toPath().resolve("timestop.cfg")), "UTF-8");
		assertTrue(cfg.contains("B:\"Projectile damage stacking\"=true") && cfg.contains("B:\"Freeze players\"=false"));
		for (String name : new String[] { "timeclock", "survivalclock", "decay" }) {
			Item item = Item.field_150901_e.func_82594_a(new ResourceLocation("vm", name));
			// An item has a model only if ItemBase.registerModels reached ClientProxy, which
			// records it through ModelLoader.
			assertNotNull(ModelLoader.models.get(item));
		}
		// Still water and lava must be replaced by CustomStaticLiquid, while flowing water keeps
		// the Blocks constant and RegistryHandler.LAVA_FLOW is the same object as the Blocks one.
		for (String name : new String[] { "water", "lava" })
			assertTrue(Block.field_149771_c.func_82594_a(new ResourceLocation(name)) instanceof CustomStaticLiquid);
		assertSame(Block.field_149771_c.func_82594_a(new ResourceLocation("flowing_water")), Blocks.field_150358_i);
		assertSame(Blocks.field_150356_k, RegistryHandler.LAVA_FLOW);
		// The first command registered must answer to mysize, which the ts command test also uses
		// as an alias.
		assertEquals("mysize", game.server.commands.get(0).func_71517_b());
		assertEquals("TimeClock", new ItemStack(ModItems.TimeClock).func_82833_r());
	}

	/**
	 * The water source is set with flag 2, which skips neighbour updates, so it stays still until
	 * a later block change beside it wakes it.
	 */
	@Test
	public void timeClockPausesAndResumes() {
		EntityLiving mob = mob(0.5, 4.5);
		BlockPos water = new BlockPos(5, 64, 5);
		world.func_180501_a(water, Blocks.field_150355_j.func_176223_P(), 2);
		hold(ModItems.TimeClock);
		use();
		long time = world.func_72820_D();
		double z = mob.field_70161_v;
		// Both edits happen while paused: stone beside the source, and flowing water at (-4,64,5),
		// nine blocks west.
		world.func_175656_a(water.func_177982_a(0, 0, 1), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(water.func_177982_a(-9, 0, 0), Blocks.field_150358_i.func_176223_P());
		ticks(10);
		assertTrue(mob.updateBlocked && mob.func_175446_cd() && mob.func_174814_R());
		assertEquals(z, mob.field_70161_v, 0);
		assertEquals(time, world.func_72820_D());
		assertEquals("0", rule("randomTickSpeed"));
		assertEquals("false", rule("doFireTick"));
		assertSame(Blocks.field_150355_j, world.func_180495_p(water).func_177230_c());
		// (-3,64,5) sits one block east of that flowing water; it must still be air after 10 ticks
		// because liquids don't spread while time is stopped.
		assertSame(Blocks.field_150350_a, world.func_180495_p(water.func_177982_a(-8, 0, 0)).func_177230_c());
		assertFalse(pManager.enabled);
		// The § e prefix is Minecraft's yellow formatting code; the clock reads Paused while
		// stopped and TimeClock again after resuming.
		assertEquals("\u00a7ePaused", held());

		use();
		// The same kind of edit after resuming must wake the source, so it spreads west to
		// (4,64,5) within 10 ticks.
		world.func_175656_a(water.func_177982_a(1, 0, 0), Blocks.field_150348_b.func_176223_P());
		ticks(10);
		assertFalse(mob.updateBlocked || mob.func_175446_cd() || mob.func_174814_R());
		assertTrue(mob.field_70161_v > z && world.func_72820_D() > time);
		assertEquals("3", rule("randomTickSpeed"));
		assertEquals("true", rule("doFireTick"));
		assertNotSame(Blocks.field_150350_a, world.func_180495_p(water.func_177982_a(-1, 0, 0)).func_177230_c());
		assertTrue(pManager.enabled);
		assertEquals("\u00a7eTimeClock", held());
	}

	/**
	 * Four sneak-uses step through SLOWMO, FAST-FORWARD, MATRIX and back to PAUSE, so the mode
	 * list wraps after four.
	 */
	@Test
	public void sneakUseCyclesTheModes() {
		hold(ModItems.TimeClock);
		for (String name : new String[] { "\u00a7eSLOWMO", "\u00a7eFAST-FORWARD", "\u00a7aMATRIX", "\u00a7ePAUSE" }) {
			sneakUse();
			assertEquals(name, held());
		}
		// Only choosing modes does not stop time, so no player is recorded as activator.
		assertEquals("", timeClock.activated);
		// A mode change while a pause is running must not keep the next use from putting
		// randomTickSpeed back to its default of 3.
		use();
		sneakUse();
		use();
		assertEquals("3", rule("randomTickSpeed"));
	}

	/**
	 * The chosen mode persists across plain uses, so each sneakUse here moves one step on from the
	 * last: SLOWMO gives rate 5, FAST-FORWARD 40, MATRIX 3, and each second use returns to 20.
	 */
	@Test
	public void slowFastAndMatrixSetTheTickRate() {
		hold(ModItems.TimeClock);
		sneakUse();
		use();
		assertEquals(5, rate(), 0);
		use();
		assertEquals(20, rate(), 0);
		sneakUse();
		use();
		assertEquals(40, rate(), 0);
		// FAST-FORWARD also raises randomTickSpeed from 3 to 250.
		assertEquals("250", rule("randomTickSpeed"));
		use();
		sneakUse();
		use();
		assertEquals(3, rate(), 0);
		// MATRIX gives the player effect id 1 at amplifier 30, and turning it off removes that
		// effect.
		assertEquals(30, player.func_70660_b(Potion.func_188412_a(1)).func_76458_c());
		use();
		assertEquals(20, rate(), 0);
		assertNull(player.func_70660_b(Potion.func_188412_a(1)));
	}

	/**
	 * Plain game.use rather than use(), so the cooldown count starts at the click: after 29 ticks
	 * the clock is still cooling, on the 30th it is free.
	 */
	@Test
	public void survivalClockCountsCoolsDownAndEndsItself() throws InterruptedException {
		EntityLiving mob = mob(0.5, 4.5);
		hold(ModItems.SurvivalClock);
		game.use();
		assertEquals(1, timeClock.uses);
		assertTrue(ModItems.SurvivalClock.showDurabilityBar(player.func_184614_ca()));
		// After one use the count is 1 and the durability bar shows 0.05.
		assertEquals(0.05, ModItems.SurvivalClock.getDurabilityForDisplay(player.func_184614_ca()), 1e-9);
		ticks(29);
		assertTrue(player.func_184811_cZ().func_185141_a(ModItems.SurvivalClock));
		ticks(1);
		assertFalse(player.func_184811_cZ().func_185141_a(ModItems.SurvivalClock));
		assertTrue(mob.updateBlocked);
		// The SurvivalClock's stop ends by real time, not tick count: after a 21-second sleep
		// activated still names the player until one more tick runs.
		Thread.sleep(21000);
		assertEquals("Player", timeClock.activated);
		ticks(1);
		assertEquals("", timeClock.activated);
		assertFalse(mob.updateBlocked || mob.func_175446_cd());
	}

	/**
	 * Dropping an active clock ends SLOWMO, putting the rate back from 5 to 20, and the dropped
	 * stack carries the normal TimeClock name.
	 */
	@Test
	public void droppingAClockResetsEverything() {
		hold(ModItems.TimeClock);
		sneakUse();
		use();
		assertEquals(5, rate(), 0);
		game.drop();
		assertEquals("\u00a7eTimeClock", items(world).get(0).func_92059_d().func_82833_r());
		assertEquals(20, rate(), 0);
		assertEquals("", timeClock.activated);
	}

	/**
	 * The first two asserts show the client particle manager and weather renderer were swapped for
	 * the mod's at load.
	 */
	@Test
	public void activatorLeavingResetsAndJoinersAreSynced() throws Exception {
		assertTrue(Minecraft.func_71410_x().field_71452_i instanceof pManager);
		assertTrue(Minecraft.func_71410_x().field_71441_e.field_73011_w.getWeatherRenderer() instanceof RenderRainOverride);
		// The activator leaving by changing to dimension -1, logging out or taking 100 damage must
		// each clear the activator.
		game.command("/ts true");
		game.server.changeDimension(player, -1);
		assertEquals("", timeClock.activated);
		game.command("/ts true");
		game.server.logout(player);
		assertEquals("", timeClock.activated);
		game.command("/ts true");
		player.func_70097_a(DamageSource.field_76380_i, 100);
		assertEquals("", timeClock.activated);

		// With Other holding time stopped, a fresh client game must arrive with pManager disabled
		// and its client tick rate put back from the 7 set here to 20.
		EntityPlayerMP other = game.join("Other", 3, 64, 3);
		game.server.executeCommand(other, "/ts true");
		pManager.enabled = true;
		TickrateAPI.changeClientTickrate(7);
		new Game(CONFIG, "Player");
		assertFalse(pManager.enabled);
		assertEquals(20, TickrateAPI.getClientTickrate(), 0);
	}

	/**
	 * Killing the dragon resets the use count from 5 to 0 and drops exactly one SurvivalClock.
	 */
	@Test
	public void dragonDropsTheClockAndClocksCannotBeKeptOrTaken() {
		timeClock.uses = 5;
		EntityDragon dragon = new EntityDragon(world);
		game.spawnMob(world, dragon, 6, 64, 6);
		dragon.func_70097_a(DamageSource.field_76380_i, 100);
		assertEquals(0, timeClock.uses);
		List<EntityItem> loot = items(world);
		assertEquals(1, loot.size());
		assertSame(ModItems.SurvivalClock, loot.get(0).func_92059_d().func_77973_b());

		// Moved onto the player, the dropped clock is gone after a tick, yet slot 0 stays empty,
		// so the clock can't be picked up.
		loot.get(0).func_70107_b(player.field_70165_t, 64, player.field_70161_v);
		ticks(1);
		assertTrue(loot.get(0).field_70128_L);
		assertTrue(player.inventory[0].func_190926_b());

		hold(ModItems.SurvivalClock);
		// Dying while holding a SurvivalClock must leave no dropped items.
		player.func_70097_a(DamageSource.field_76380_i, 100);
		assertTrue(items(world).isEmpty());
	}

	/**
	 * The mob starts with its flag set through func_94061_f so the bare /ts check below can tell
	 * the command did nothing.
	 */
	@Test
	public void tsCommandStopsAndResumesTime() {
		EntityLiving mob = mob(0.5, 4.5);
		mob.func_94061_f(true);
		// A bare /ts stops nothing: the mob stays unblocked and keeps the flag set above.
		game.command("/ts");
		ticks(1);
		assertFalse(mob.updateBlocked);
		assertTrue(mob.func_175446_cd());
		// Each alias takes true and false the same way, with true recording Player as activator.
		for (String alias : new String[] { "/ts", "/vm", "/timestop", "/mysize" }) {
			game.command(alias + " true");
			ticks(1);
			assertTrue(mob.updateBlocked);
			assertEquals("Player", timeClock.activated);
			game.command(alias + " false");
			ticks(1);
			assertFalse(mob.updateBlocked);
		}
	}

	/**
	 * Looking straight down (pitch 90), the water bucket must fill (0,64,0) with flowing water and
	 * become an empty bucket.
	 */
	@Test
	public void bucketsPlaceSourcesOnTheFaceClicked() {
		player.field_70125_A = 90;
		hold(Items.field_151131_as);
		game.use();
		assertSame(Blocks.field_150358_i.func_176223_P(), world.func_180495_p(new BlockPos(0, 64, 0)));
		assertSame(Items.field_151133_ar, player.func_184614_ca().func_77973_b());
		hold(ModItems.TimeClock);
		// An offhand lava bucket used while the TimeClock is held must empty only the offhand
		// stack.
		player.inventory[36] = new ItemStack(Items.field_151129_at);
		Items.field_151129_at.func_77659_a(world, player, EnumHand.OFF_HAND);
		assertSame(ModItems.TimeClock, player.func_184614_ca().func_77973_b());
		assertSame(Items.field_151133_ar, player.func_184592_cb().func_77973_b());

		// In dimension -1 the water is not placed, yet the bucket is still emptied.
		game.server.changeDimension(player, -1);
		World nether = player.field_70170_p;
		nether.func_180501_a(new BlockPos(0, 63, 0), Blocks.field_150424_aL.func_176223_P(), 2);
		hold(Items.field_151131_as);
		game.use();
		assertSame(Blocks.field_150350_a, nether.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
		assertSame(Items.field_151133_ar, player.func_184614_ca().func_77973_b());
	}

	/**
	 * One tick of holding the Decay hurts the nearby mob, gives it effects 20, 15, 18 and 2, makes
	 * it return the player from func_70638_az, and gives the player effect 20.
	 */
	@Test
	public void heldDecayDecaysAndHurts() {
		EntityLiving mob = mob(0.5, 3.5);
		hold(ModItems.TheDecay);
		ticks(1);
		assertTrue(mob.func_110143_aJ() < 20);
		for (int potion : new int[] { 20, 15, 18, 2 })
			assertNotNull(mob.func_70660_b(Potion.func_188412_a(potion)));
		assertSame(player, mob.func_70638_az());
		assertNotNull(player.func_70660_b(Potion.func_188412_a(20)));
		// Exactly one block in the 17 by 17 layer at y=63 around the origin must turn into
		// field_150347_e in that tick.
		int cobble = 0;
		for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(-8, 63, -8), new BlockPos(8, 63, 8)))
			cobble += world.func_180495_p(pos).func_177230_c() == Blocks.field_150347_e ? 1 : 0;
		assertEquals(1, cobble);
		// At height 67 the Decay also reaches stone four blocks east of the player within one
		// tick.
		player.func_70107_b(0.5, 67, 0.5);
		BlockPos four = new BlockPos(4, 67, 0);
		world.func_175656_a(four, Blocks.field_150348_b.func_176223_P());
		ticks(1);
		assertSame(Blocks.field_150347_e, world.func_180495_p(four).func_177230_c());
	}

	/**
	 * A right-click must pull the mob from z=6.5 toward the player and put the Decay on cooldown.
	 */
	@Test
	public void decayRightClickPullsTheTarget() {
		EntityLiving mob = mob(0.5, 6.5);
		mob.func_94061_f(true);
		hold(ModItems.TheDecay);
		game.use();
		ticks(1);
		assertTrue(mob.field_70161_v < 6.5);
		assertTrue(player.func_184811_cZ().func_185141_a(ModItems.TheDecay));
		// Sixty ticks wait out the cooldown; the mob is moved away so that the second pull hits
		// the joined player at the same spot.
		ticks(60);
		mob.func_70107_b(9, 64, 9);
		EntityPlayerMP other = game.join("Other", 0.5, 64, 6.5);
		ticks(1);
		game.use();
		ticks(1);
		assertTrue(other.field_70161_v < 6.5);

		// The client adds the message's velocity to its player, whose y velocity starts at 0, so
		// it ends at exactly 0.45.
		NetworkHandler.sendTo(new MessageVelocity(0, 0.45, 0), player);
		assertEquals(0.45, game.clientPlayer.field_70181_x, 1e-9);
	}

	/**
	 * Two projectile hits of 2, one tick apart, cost 4 health with stacking but 2 without, since
	 * the second lands inside the invulnerability window.
	 */
	@Test
	public void projectilesSkipInvulnerabilityWhenStacking() {
		EntityLiving mob = mob(0.5, 4.5);
		for (boolean stacking : new boolean[] { true, false }) {
			TimeStopConfig.PROJECTILE_STACK = stacking;
			float health = mob.func_110143_aJ();
			mob.func_70097_a(DamageSource.func_76353_a(null, player), 2);
			ticks(1);
			mob.func_70097_a(DamageSource.func_76353_a(null, player), 2);
			assertEquals(health - (stacking ? 4 : 2), mob.func_110143_aJ(), 0);
			// Twenty ticks let the invulnerability run out before the next round starts.
			ticks(20);
		}
	}

	@Test
	public void clientHoldsParticlesEntitiesAndRainWhileStopped() throws Exception {
		Minecraft mc = Minecraft.func_71410_x();
		// Reads the private fields by name through reflection to prove RenderGlobal and Minecraft
		// hold the same RenderGlobalOverride.
		Field renderManager = RenderGlobal.class.getDeclaredField("field_175010_j");
		renderManager.setAccessible(true);
		RenderGlobalOverride drawn = (RenderGlobalOverride) renderManager.get(mc.field_71438_f);
		Field ofMinecraft = Minecraft.class.getDeclaredField("field_175616_W");
		ofMinecraft.setAccessible(true);
		assertSame(drawn, ofMinecraft.get(mc));

		EntityLiving mob = mob(0.5, 4.5);
		game.command("/ts true");
		ticks(1);
		Entity copy = mc.field_71441_e.func_73045_a(mob.func_145782_y());
		// mc.field_71452_i is pManager, as the activator test shows; its update count must not
		// move while time is stopped.
		int updates = mc.field_71452_i.updates;
		ticks(3);
		game.frame(0.5F);
		assertEquals(updates, mc.field_71452_i.updates);
		assertTrue(copy.updateBlocked);
		assertEquals(0, drawn.drawn.get(copy), 0);
		// The client copy's counter stays at 1 through the three further ticks.
		assertEquals(1, copy.field_70173_aa);
		// While stopped, RenderRainOverride draws rain with timeClock.conPartialTicks, 0 here,
		// instead of the frame's 0.5; after resuming the 0.5 passes through.
		assertEquals(0, mc.field_71460_t.rainPartialTicks, 0);

		game.command("/ts false");
		ticks(1);
		game.frame(0.5F);
		assertTrue(mc.field_71452_i.updates > updates);
		assertEquals(0.5, drawn.drawn.get(copy), 0);
		assertEquals(0.5, mc.field_71460_t.rainPartialTicks, 0);
	}

	/**
	 * MessageBucket names a position for the held bucket to fill on the server: with lava held,
	 * (2,64,2) gets flowing lava and the bucket is emptied.
	 */
	@Test
	public void messageBucketPlacesWithinReachOnly() {
		hold(Items.field_151129_at);
		NetworkHandler.sendToServer(new MessageBucket(2, 64, 2, 1));
		assertSame(Blocks.field_150356_k.func_176223_P(), world.func_180495_p(new BlockPos(2, 64, 2)));
		assertSame(Items.field_151133_ar, player.func_184614_ca().func_77973_b());
		// The held bucket is now empty, so the same kind of request places nothing.
		NetworkHandler.sendToServer(new MessageBucket(-2, 64, 2, 2));
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(-2, 64, 2)).func_177230_c());
		hold(Items.field_151131_as);
		NetworkHandler.sendToServer(new MessageBucket(-2, 64, 2, 2));
		assertSame(Blocks.field_150358_i.func_176223_P(), world.func_180495_p(new BlockPos(-2, 64, 2)));
		// (0,64,20) is 20 blocks from the player, out of reach, so the water is not placed.
		NetworkHandler.sendToServer(new MessageBucket(0, 64, 20, 2));
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(0, 64, 20)).func_177230_c());
	}
}
