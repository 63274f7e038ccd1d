/*
 * Forge event handlers that keep the static state in timeClock consistent as players and entities
 * come and go. When the player named in timeClock.activated dies, logs out or changes dimension,
 * timeClock.reset is called. On join, the player may be reset and is sent a MessageSyncClient
 * carrying the server tickrate. An EntityDragon death can zero timeClock.uses and broadcast it
 * with MessageDurability, and SurvivalClock drops and pickups are suppressed based on uses versus
 * maxUses. Main.init registers an instance on the Forge event bus.
 */
package com.DraroLin.TimeStop;

import com.DraroLin.TimeStop.Items.tools.timeClock;
import com.DraroLin.TimeStop.init.ModItems;
import com.DraroLin.TimeStop.network.MessageDurability;
import com.DraroLin.TimeStop.network.MessageSyncClient;
import com.DraroLin.TimeStop.network.NetworkHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import me.guichaguri.tickratechanger.api.TickrateAPI;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.apache.commons.lang3.reflect.FieldUtils;

@Mod.EventBusSubscriber
public class ExitEvents {

	public static pManager particleManager;

	/**
	 * Writes a field on obj even if it is final by clearing the FINAL bit through the modifiers
	 * field of java.lang.reflect.Field; any reflection failure propagates to the caller.
	 */
	static void setFinalStatic(Field field, Object newValue, Object obj) throws Exception {
		field.setAccessible(true);

		// remove final modifier from field
		Field modifiersField = Field.class.getDeclaredField("modifiers");
		modifiersField.setAccessible(true);
		modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);

		field.set(obj, newValue);
	}

	/**
	 * Reads a field by name with forced access; an IllegalAccessException is printed and null is
	 * returned.
	 */
	Object readFinal(Object obj, String field) {
		Object fieldObj = null;

		try {
			fieldObj = FieldUtils.readField(obj, field, true);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		return fieldObj;
	}

	@SubscribeEvent
	// restore overridden variables after player death
	public void onDeath(LivingDeathEvent event) {
		

		if (event.getEntity() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntity();

			// if the player that dies is the original activator, restore the values back
			// their original values
			if (timeClock.activated.equals(player.func_70005_c_())) {
				timeClock.reset(player);
			}
		}
	}

	@SubscribeEvent
	public void onJoin(EntityJoinWorldEvent event) {

		if (event.getEntity() instanceof EntityPlayer) {

			EntityPlayer player = (EntityPlayer) event.getEntity();

			// reset tick values
			if (!(player.field_70170_p.field_72995_K) && timeClock.activated.equals(player.func_70005_c_())) {
				NetworkHandler.sendToAll(new MessageDurability(timeClock.uses));
				// only reset if the joining player is alive
				if (!player.field_70128_L) {
					timeClock.reset(player);
				}
			} else if (!(player.field_70170_p.field_72995_K) && !(timeClock.everUsed)) {
				timeClock.reset(player);
			}

			// Every joining player gets a sync message with the current server tickrate; the
			// boolean is true only while an activator is set and MODE is 1.
			if (!(player.field_70170_p.field_72995_K)) {
				if (timeClock.activated != "" && timeClock.MODE == 1) {
					System.out.println("Sending sync");
					NetworkHandler.sendTo(new MessageSyncClient(true, TickrateAPI.getServerTickrate()), (EntityPlayerMP) player);
				} else {
					System.out.println("Sending sync");
					NetworkHandler.sendTo(new MessageSyncClient(false, TickrateAPI.getServerTickrate()), (EntityPlayerMP) player);
				}
			}
		}
	}

	@SubscribeEvent
	public void LivingDeathEvent(LivingDeathEvent e) {
		if (e.getEntityLiving() instanceof EntityDragon) {
			if (timeClock.uses < timeClock.maxUses) {
				timeClock.uses = 0;
				NetworkHandler.sendToAll(new MessageDurability(timeClock.uses));
			}
		}
	}

	@SubscribeEvent
	public void PlayerDropsEvent(PlayerDropsEvent e) {
		// Dropped items are matched by a name containing SurvivalClock, and func_70106_y is called
		// on each; the drops list itself is not changed.
		for (int i = 0; i < e.getDrops().size(); i++) {
			if (e.getDrops().get(i).func_70005_c_().contains("SurvivalClock"))
				e.getDrops().get(i).func_70106_y();
		}
	}

	@SubscribeEvent
	public void EntityItemPickUpEvent(EntityItemPickupEvent e) {
		// Compares the picked-up stack against a fresh SurvivalClock stack; while uses is below
		// maxUses, the pickup is cancelled and the item entity gets func_70106_y.
		if (e.getItem().func_92059_d().func_77969_a(new ItemStack(ModItems.SurvivalClock))) {
			if (timeClock.uses < timeClock.maxUses) {
				e.setCanceled(true);
				e.getItem().func_70106_y();
			}

		}
	}

	@SubscribeEvent
	public void onLeave(PlayerEvent.PlayerLoggedOutEvent event) {

		EntityPlayer player = event.player;

		// if the player that left is the original activator, restore the values back
		// their original values in case something goes wrong.
		if (timeClock.activated.equals(player.func_70005_c_())) {
			timeClock.reset(player);
		}
	}

	@SubscribeEvent
	public void changedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {

		EntityPlayer player = event.player;

		// if the player who changed dimensions is the original activator, restore the
		// values back their original values in case something goes wrong.
		if (timeClock.activated.equals(player.func_70005_c_())) {
			timeClock.reset(player);
		}
	}
}
