/*
 * Turns an item into a toggle for a world-wide time effect, chosen by a mode: pause, slowed tick
 * rate, accelerated tick rate, or a slowed tick rate with a potion effect on the user. All the
 * state lives in static fields shared by every instance: activated holds the name of the player
 * whose effect runs (empty when none), MODE the selected mode, and uses the count for limited
 * clocks. Sneak-use cycles the mode only while nothing is active, and plain use starts or undoes
 * the effect of the current mode. reset restores the default tick rate and rules, clears each
 * entity's updateBlocked flag and tells clients through MessageTimeStop. It runs on drop, on the
 * last limited use, and 20 seconds after a limited clock starts an effect, through run on a
 * separate thread.
 */
package com.DraroLin.TimeStop.Items.tools;

import com.DraroLin.TimeStop.DbuEventHandler;
import com.DraroLin.TimeStop.Items.ItemBase;
import com.DraroLin.TimeStop.Main;
import com.DraroLin.TimeStop.network.MessageDurability;
import com.DraroLin.TimeStop.network.MessageTimeStop;
import com.DraroLin.TimeStop.network.NetworkHandler;

import me.guichaguri.tickratechanger.api.TickrateAPI;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class timeClock extends ItemBase implements Runnable {

	/**
	 * perm goes into hasPerm: 1 gives the limited behaviour (use count, durability bar, cooldown
	 * 30, delayed reset), while 0 gives cooldown 3 and no count.
	 */
	public timeClock(String name, int perm) {
		super(name);
		func_77625_d(1);
		hasPerm = perm;
	}

	/**
	 * Static handoff to run: it is set just before the thread starts, and run copies it first
	 * thing, so a later use can point it at another player without changing a reset already
	 * waiting.
	 */
	static public EntityPlayer player;

	@Override
	public void run() {
		EntityPlayer plrTemp = player;
		try {
			// The delay is 20 real seconds, so it does not stretch or shrink with the tick rate
			// the modes set.
			Thread.sleep(20 * 1000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if (plrTemp != null) {
			// The reset itself runs on the server's thread, between two of its ticks.
			FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(() -> reset(plrTemp));
		}
	}

	public int hasPerm = 0;

	static public int maxUses = 20;
	/**
	 * Starts equal to maxUses, so a SurvivalClock may be picked up; its first use starts the count
	 * anew. getDurabilityForDisplay divides the two.
	 */
	static public int uses = maxUses;
	/**
	 * Per instance: each new use stops the previous timer first, so only the latest started effect
	 * gets the delayed reset.
	 */
	Thread t = null;

	@Override
	public boolean showDurabilityBar(ItemStack itemstack) {
		// The bar appears only for limited clocks with a count above zero; its fill comes from
		// getDurabilityForDisplay.
		if (uses > 0 && hasPerm == 1)
			return true;
		else
			return false;
	}

	/**
	 * Compared by name in timeClockThread.noEntityTick to leave this player unfrozen.
	 */
	static public String activated = "";

	static public boolean everUsed = false;

	static public int MODE = 1;

	/**
	 * Name of the mode 4 user, kept so disableMatrix can find that player again and remove the
	 * effect.
	 */
	private static String MATRIX_PLAYER = null;

	static public int conPartialTicks = 0;

	private static void disableMatrix(World worldIn) {

		EntityPlayer player = null;

		// If several players match, the last one in the list wins; the name is cleared afterwards
		// even when none matched.
		for (int i = 0; i < worldIn.field_73010_i.size(); i++) {
			if (worldIn.field_73010_i.get(i).func_70005_c_().equals(MATRIX_PLAYER)) {
				player = worldIn.field_73010_i.get(i);
			}

		}
		if (player != null) {
			player.func_184589_d(Potion.func_188412_a(1));
		}
		MATRIX_PLAYER = "";
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer playerIn) {
		// Renames the stack back and ends any running effect; returning true lets the drop go
		// ahead.
		item.func_151001_c("\u00a7eTimeClock");
		reset(playerIn);
		return true;
	}

	public static void reset(EntityPlayer playerIn) {
		everUsed = true;
		World worldIn = playerIn.field_70170_p;
		activated = "";
		// 20 is the rate that every mode's off branch restores.
		TickrateAPI.changeTickrate(20.0F);
		MODE = 1;
		// 3 and true match what the mode 1 off branch restores.
		worldIn.func_82736_K().func_82764_b("randomTickSpeed", "3");
		worldIn.func_82736_K().func_82764_b("doFireTick", "true");

		if (Main.dbu != null) {
			DbuEventHandler.disabled = false;
		}
		if (Main.bu != null) {
			bucketUsed.disabled = false;
		}

		disableMatrix(worldIn);
		if (worldIn.field_72995_K == false) {
			// activated must be false before the call, so noEntityTick records the time and takes
			// its unfreeze branch; that branch gives AI and sound back only to entities whose
			// updateBlocked is still true, so it has to run before the loop below clears them.
			timeClockThread.activated = false;
			if (Main.tct != null) {
				Main.tct.noEntityTick(worldIn); // releases the frozen before the loop below unblocks all
			}
			if (activated.equals("")) {
				NetworkHandler.sendToAll(new MessageTimeStop(false));
				
			} else {
				NetworkHandler.sendToAll(new MessageTimeStop(true));
			}

		}

		// Clears the block on every loaded entity.
		for (int i = 0; i < worldIn.field_72996_f.size(); i++) {
			final Entity entity = worldIn.field_72996_f.get(i);
			entity.updateBlocked = false;

		}

		if (worldIn.field_72995_K == false) {
			if (activated.equals("")) {
				NetworkHandler.sendToAll(new MessageTimeStop(false));
			} else {
				NetworkHandler.sendToAll(new MessageTimeStop(true));
			}
		}

	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack) {

		// For example 5 uses out of 20 gives 0.25.
		return (double) uses / maxUses;

	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		everUsed = true;
		ItemStack item = playerIn.func_184586_b(handIn);

		// Stopping the pending timer here means turning an effect off cancels its delayed reset,
		// and turning one on starts a fresh 20 seconds.
		if (t != null) {
			t.stop();
		}
		// Cooldown in ticks: 3 for unlimited clocks, 30 for any other hasPerm.
		if (hasPerm == 0) {

			playerIn.func_184811_cZ().func_185145_a(this, 3);
		} else {
			playerIn.func_184811_cZ().func_185145_a(this, 30);
		}

		// Sneak-use cycles through the modes
		if (playerIn.func_70093_af()) {
			if (worldIn.field_72995_K == false && activated.equals("")) {

				// Cycles 1, 2, 3, 4 and back to 1, only while no effect runs. Sneak-use returns
				// before toggling any effect.
				MODE++;
				if (MODE > 4) {
					MODE = 1;
				}

				if (MODE == 1) {
					playerIn.func_184611_a(handIn, new ItemStack(this).func_151001_c("\u00a7ePAUSE"));
				} else if (MODE == 2) {
					playerIn.func_184611_a(handIn, new ItemStack(this).func_151001_c("\u00a7eSLOWMO"));
				} else if (MODE == 3) {
					playerIn.func_184611_a(handIn, new ItemStack(this).func_151001_c("\u00a7eFAST-FORWARD"));
				} else if (MODE == 4) {
					playerIn.func_184611_a(handIn, new ItemStack(this).func_151001_c("\u00a7aMATRIX"));
				}
				worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u,
						playerIn.field_70161_v, SoundEvents.field_193781_bp, SoundCategory.NEUTRAL, 0.5F, 0.8F);
			}

			return new ActionResult(EnumActionResult.SUCCESS, item);
		}
		// The sound depends on whether this use will start an effect or undo one.
		if (activated.contentEquals("")) {
			worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u,
					playerIn.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.NEUTRAL, 0.4F, 0.5F);
		} else {
			worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u,
					playerIn.field_70161_v, SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 0.4F, 0.5F);
		}

		NetworkHandler.sendToAll(new MessageDurability(uses));

		// Uses are counted only when an effect is about to start, on the server, for limited
		// clocks, and not when playerIn.func_184812_l_() is true.
		if (activated.equals("") && worldIn.field_72995_K == false) {
			if (hasPerm == 1) {
				if (!playerIn.func_184812_l_()) {
					// Trace: a fresh count of 20 wraps to 0 and becomes 1; when a later use raises
					// 19 to 20, the stack shrinks by one and reset runs, returning before any
					// effect starts.
					if (uses >= maxUses) {
						uses = 0;
					}
					uses++;
					NetworkHandler.sendToAll(new MessageDurability(uses));
					System.out.println(uses);
					if (uses >= maxUses) {
						item.func_190918_g(1);
						playerIn.field_71069_bz.func_75142_b();
						reset(playerIn);
						return new ActionResult(EnumActionResult.SUCCESS, item);
					}
				}
			}
		}

		// Each mode toggles: with nothing active it starts, and otherwise it undoes. MODE cannot
		// change while an effect runs, so the off branch undoes the mode that started it.
		if (MODE == 1) {
			if (activated.equals("")) {

				// Random ticks and fire spread stop along with the entity freeze that
				// timeClockThread.activated turns on below.
				worldIn.func_82736_K().func_82764_b("randomTickSpeed", "0");
				worldIn.func_82736_K().func_82764_b("doFireTick", "false");
				if (Main.dbu != null) {
					DbuEventHandler.disabled = true;
				}
				if (Main.bu != null) {
					bucketUsed.disabled = true;
				}
				if (worldIn.field_72995_K == false) {

					playerIn.func_184611_a(handIn, new ItemStack(this).func_151001_c("\u00a7ePaused"));

					activated = playerIn.func_70005_c_();

					NetworkHandler.sendToAll(new MessageTimeStop(true));

					timeClockThread.activated = true;

				}

			} else {
				worldIn.func_82736_K().func_82764_b("randomTickSpeed", "3");
				worldIn.func_82736_K().func_82764_b("doFireTick", "true");
				if (Main.dbu != null) {
					DbuEventHandler.disabled = false;
				}
				if (Main.bu != null) {
					bucketUsed.disabled = false;
				}

				if (worldIn.field_72995_K == false) {
					disableMatrix(worldIn);
					playerIn.func_184611_a(handIn, new ItemStack(this).func_151001_c("\u00a7eTimeClock"));

					activated = "";

					NetworkHandler.sendToAll(new MessageTimeStop(false));

					timeClockThread.activated = false;
				}

			}
		} else if (MODE == 2) {

			if (activated.equals("")) {
				if (!worldIn.field_72995_K) {
					// 5 is a quarter of the default 20.
					TickrateAPI.changeTickrate(5.0F);
					worldIn.func_82736_K().func_82764_b("randomTickSpeed", "3");
					playerIn.func_184611_a(handIn, new ItemStack(this).func_151001_c("\u00a7eSLOWED"));
					activated = playerIn.func_70005_c_();
				}

			} else {
				if (!worldIn.field_72995_K) {
					TickrateAPI.changeTickrate(20.0F);
					playerIn.func_184611_a(handIn, new ItemStack(this).func_151001_c("\u00a7eTimeClock"));
					disableMatrix(worldIn);
					activated = "";

				}

			}
		} else if (MODE == 3) {
			if (activated.equals("")) {
				if (!worldIn.field_72995_K) {
					// Double tick rate together with a raised randomTickSpeed speeds up world
					// ticks.
					worldIn.func_82736_K().func_82764_b("randomTickSpeed", "250");
					TickrateAPI.changeTickrate(40.0F);
					playerIn.func_184611_a(handIn, new ItemStack(this).func_151001_c("\u00a7eACCELERATED"));
					activated = playerIn.func_70005_c_();
				}

			} else {
				if (!worldIn.field_72995_K) {

					worldIn.func_82736_K().func_82764_b("randomTickSpeed", "3");
					TickrateAPI.changeTickrate(20.0F);
					playerIn.func_184611_a(handIn, new ItemStack(this).func_151001_c("\u00a7eTimeClock"));
					disableMatrix(worldIn);
					activated = "";

				}

			}
		} else if (MODE == 4) {
			if (activated.equals("")) {
				playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(1), 9999999, 30, false, false));

				if (!worldIn.field_72995_K) {
					TickrateAPI.changeTickrate(3.0F);
					worldIn.func_82736_K().func_82764_b("randomTickSpeed", "3");
					playerIn.func_184611_a(handIn, new ItemStack(this).func_151001_c("\u00a7aMATRIX-ON"));
					MATRIX_PLAYER = playerIn.func_70005_c_();

					playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(1), 9999999, 30, false, false));

					activated = playerIn.func_70005_c_();
				}
			} else {

				if (!worldIn.field_72995_K) {
					
					TickrateAPI.changeTickrate(20.0F);
					playerIn.func_184611_a(handIn, new ItemStack(this).func_151001_c("\u00a7eTimeClock"));
					disableMatrix(worldIn);
					activated = "";
				}
			}
		}

		// Limited clocks reset themselves after a delay
		if (hasPerm == 1 && !(activated.equals("")) && worldIn.field_72995_K == false) {

			t = new Thread(this);
			player = playerIn;
			t.start();
		}
		return new ActionResult(EnumActionResult.SUCCESS, item);
	}

}
