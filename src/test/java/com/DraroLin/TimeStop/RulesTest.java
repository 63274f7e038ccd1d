/*
 * Rule-level checks in the same fixture: what TheDecay.Decay turns each block into, how
 * TheDecay.convertArgToBlockState reads a block-state argument, where a bucket places lava for
 * each facing, that an edited config file is read at start, the clocks' cooldowns and use count,
 * that dropping an idle clock leaves the defaults, and that Freeze players spares only the player
 * who stopped time.
 */
package com.DraroLin.TimeStop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.DraroLin.TimeStop.Items.tools.TheDecay;
import com.DraroLin.TimeStop.Items.tools.timeClock;
import com.DraroLin.TimeStop.init.ModItems;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.InvalidBlockStateException;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class RulesTest extends GameFixture {
	private static final BlockPos AT = new BlockPos(4, 64, 4);

	private IBlockState decay(Block block) { return decay(block.func_176223_P()); }

	/**
	 * Each call places the state at AT afresh with flag 2, runs one decay step and reads back what
	 * is there, so calls never build on one another.
	 */
	private IBlockState decay(IBlockState state) {
		world.func_180501_a(AT, state, 2);
		TheDecay.Decay(world, AT, state);
		return world.func_180495_p(AT);
	}

	/** Whether the state decays to the block within tries. */
	private boolean decaysTo(Block from, Block to, int tries) {
		// Returns true on the first try that hits and false only after every try misses; used for
		// the results that the repeated table check can't demand every time.
		for (int i = 0; i < tries; i++)
			if (decay(from).func_177230_c() == to)
				return true;
		return false;
	}

	@Test
	public void decayRules() {
		IBlockState coarse = Blocks.field_150346_d.func_176203_a(1);
		// Dirt decays to its meta 1 state, which blockStateArguments shows is coarse_dirt, and
		// that state then decays to field_150351_n.
		assertSame(coarse, decay(Blocks.field_150346_d));
		assertSame(Blocks.field_150351_n, decay(coarse).func_177230_c());
		Block[][] rules = { { Blocks.field_150349_c, Blocks.field_150346_d }, { Blocks.field_150351_n, Blocks.field_150354_m },
				{ Blocks.field_150359_w, Blocks.field_150354_m }, { Blocks.field_150425_aM, Blocks.field_150354_m },
				{ Blocks.field_150348_b, Blocks.field_150347_e }, { Blocks.field_150341_Y, Blocks.field_150351_n },
				{ Blocks.field_150364_r, Blocks.field_150402_ci }, { Blocks.field_150336_V, Blocks.field_150405_ch },
				{ Blocks.field_150405_ch, Blocks.field_150435_aG }, { Blocks.field_150344_f, Blocks.field_150376_bx },
				{ Blocks.field_150376_bx, Blocks.field_150350_a }, { Blocks.field_150424_aL, Blocks.field_150347_e },
				{ Blocks.field_150385_bj, Blocks.field_150417_aV } };
		// Every pair must give the same result in all 20 rounds, so a rule that fires only
		// sometimes would fail here.
		for (int i = 0; i < 20; i++)
			for (Block[] rule : rules)
				assertSame(rule[0] + " decays", rule[1], decay(rule[0]).func_177230_c());
		// The first three blocks must reach their targets within 50 or 200 tries; the last must
		// never reach field_150354_m in 200.
		assertTrue(decaysTo(Blocks.field_150354_m, Blocks.field_150350_a, 50));
		assertTrue(decaysTo(Blocks.field_150347_e, Blocks.field_150341_Y, 50));
		assertTrue(decaysTo(Blocks.field_185774_da, Blocks.field_150354_m, 200));
		assertFalse(decaysTo(Blocks.field_150343_Z, Blocks.field_150354_m, 200));
	}

	@Test
	public void blockStateArguments() throws Exception {
		Block dirt = Blocks.field_150346_d;
		assertSame(dirt.func_176223_P(), TheDecay.convertArgToBlockState(dirt, "default"));
		assertSame(dirt.func_176203_a(1), TheDecay.convertArgToBlockState(dirt, "variant=coarse_dirt"));
		assertSame(dirt.func_176203_a(1), TheDecay.convertArgToBlockState(dirt, "1"));
		for (String bad : new String[] { "color=red", "variant=blue", "variant" })
			assertThrows(InvalidBlockStateException.class, () -> TheDecay.convertArgToBlockState(dirt, bad));
		for (String bad : new String[] { "16", "-1" })
			assertThrows(NumberInvalidException.class, () -> TheDecay.convertArgToBlockState(dirt, bad));
	}

	@Test
	public void bucketPlacesBesideEachFace() {
		// Each row is yaw, pitch, the stone's position and where the lava must land, one block
		// back toward the player from the face clicked: yaw 0 hits stone at z=3 and fills z=2,
		// pitch -90 hits stone at y=67 and fills y=66.
		int[][] aims = { { 0, 0, 0, 65, 3, 0, 65, 2 }, { 180, 0, 0, 65, -3, 0, 65, -2 }, { 90, 0, -3, 65, 0, -2, 65, 0 },
				{ 270, 0, 3, 65, 0, 2, 65, 0 }, { 0, -90, 0, 67, 0, 0, 66, 0 } };
		for (int[] aim : aims) {
			player.field_70177_z = aim[0];
			player.field_70125_A = aim[1];
			world.func_180501_a(new BlockPos(aim[2], aim[3], aim[4]), Blocks.field_150348_b.func_176223_P(), 2);
			hold(Items.field_151129_at);
			game.use();
			assertSame(Blocks.field_150356_k.func_176223_P(), world.func_180495_p(new BlockPos(aim[5], aim[6], aim[7])));
		}
	}

	@Test
	public void editedConfigIsUsedNextStart() throws Exception {
		File dir = new File("target/edited-config");
		dir.mkdirs();
		Files.write(Paths.get(dir.getPath(), "timestop.cfg"), "\"Timestop Config Options\" {\n    B:\"Freeze players\"=true\n}\n".getBytes("UTF-8"));
		Main.PreInit(new FMLPreInitializationEvent(Side.CLIENT, dir));
		assertTrue(TimeStopConfig.FREEZE_PLAYERS);
		assertTrue(TimeStopConfig.PROJECTILE_STACK);
		assertTrue(new String(Files.readAllBytes(Paths.get(dir.getPath(), "timestop.cfg")), "UTF-8").contains("B:\"Freeze players\"=true"));
	}

	@Test
	public void cooldownsAndTheUseCount() {
		hold(ModItems.TimeClock);
		game.use();
		ticks(2);
		assertTrue(player.func_184811_cZ().func_185141_a(ModItems.TimeClock));
		ticks(1);
		assertFalse(player.func_184811_cZ().func_185141_a(ModItems.TimeClock));
		game.use();

		// In creative, using the SurvivalClock twice leaves the count at 0.
		timeClock.uses = 0;
		hold(ModItems.SurvivalClock);
		player.creative = true;
		game.use();
		ticks(30);
		game.use();
		assertEquals(0, timeClock.uses);
		player.creative = false;
		// In survival, one use from maxUses - 1 removes the held clock and leaves no activator.
		timeClock.uses = timeClock.maxUses - 1;
		ticks(30);
		game.use();
		assertTrue(player.func_184614_ca().func_190926_b());
		assertEquals("", timeClock.activated);
	}

	@Test
	public void droppingAClockWhileNothingIsActiveLeavesTheDefaults() {
		hold(ModItems.TimeClock);
		game.drop();
		ticks(1);
		assertEquals(20, rate(), 0);
		assertEquals("3", rule("randomTickSpeed"));
		assertTrue(pManager.enabled);
		assertEquals(1, timeClock.MODE);
	}

	@Test
	public void freezePlayersSparesOnlyTheOneWhoStoppedTime() {
		TimeStopConfig.FREEZE_PLAYERS = true;
		EntityPlayerMP other = game.join("Other", 3, 64, 3);
		hold(ModItems.TimeClock);
		for (String[] stopResume : new String[][] { { "/ts true", "/ts false" }, { "use", "use" } }) {
			act(stopResume[0]);
			assertTrue(other.updateBlocked);
			assertFalse(player.updateBlocked || game.clientPlayer.updateBlocked);
			act(stopResume[1]);
			assertFalse(other.updateBlocked);
		}
	}

	/**
	 * use already waits out the 3-tick cooldown; either way one more tick lets the change take
	 * effect.
	 */
	private void act(String line) {
		if (line.equals("use"))
			use();
		else
			game.command(line);
		ticks(1);
	}
}
