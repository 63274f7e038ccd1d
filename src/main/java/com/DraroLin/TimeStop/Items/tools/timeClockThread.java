/*
 * Freezes loaded entities while the static activated flag is true, driven by both the server tick
 * and the client tick. On every call made while it is inactive, noEntityTick records the world
 * time. While active, it pins the time to that value and, for each entity it does not skip, sets
 * updateBlocked, copies previous rotation and position back over the current ones, zeroes movement
 * input and silences the entity. Once activated turns false again, it restores AI and sound for
 * entities still blocked and clears the flag. onEntityHurt separately resets hurt resistance for
 * projectile damage when the config asks for it.
 */
package com.DraroLin.TimeStop.Items.tools;

import com.DraroLin.TimeStop.TimeStopConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.lang3.reflect.FieldUtils;

@Mod.EventBusSubscriber
public class timeClockThread {

	/**
	 * An empty act means inactive; the flag set here is static, so it affects every instance.
	 */
	public timeClockThread(World worldIn,String act) {
		super();
		if (act.equals("")) {
			timeClockThread.activated = false;
		} else {
			timeClockThread.activated = true;
		}
	}

	public timeClockThread() {

		timeClockThread.activated = false;
	}
	
	/**
	 * Clears FINAL from the field's modifiers by reflecting on Field's own modifiers field, then
	 * writes newValue; obj is the target instance, or null for a static field.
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
	 * Reads a field by name with forced access through FieldUtils; on IllegalAccessException it
	 * prints the trace and returns null.
	 */
	Object readFinal(Object obj, String field){
		Object fieldObj = null;
		try {
			fieldObj = FieldUtils.readField(obj, field, true);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return fieldObj;
	}

	public static boolean activated = false;

	@SubscribeEvent(priority = EventPriority.LOW)
	public void onEntityHurt(LivingHurtEvent event) {

		if (!event.isCanceled()) {
			EntityLivingBase entity = event.getEntityLiving();
			if (entity.func_130014_f_().field_72995_K)
				return;

			DamageSource source = event.getSource();
			if (source.func_76352_a()) {
				if (TimeStopConfig.PROJECTILE_STACK) {
					// Lets projectile hits stack without invulnerability frames
					entity.field_70172_ad = 0;
				}
			}
		}
	}

	/**
	 * Per instance; because it is refreshed on every inactive call, the value pinned during a
	 * freeze is the last one read before activated turned true.
	 */
	private long time;

	public void noEntityTick(World world) {
		if (this.activated == false && world != null) {
			time = world.func_72820_D();// Execute initially then read the time once unpaused
		}
		if (activated && world != null) {
			world.func_72877_b(time);
			for (int i = 0; i < world.field_72996_f.size(); i++) {
				Entity entity = world.field_72996_f.get(i);
				if (entity != null) {
					if (
							// if false then check (if entity is a player))
							!(TimeStopConfig.FREEZE_PLAYERS == true) &&
							// plr entity
									entity instanceof EntityPlayer

					) {
						continue;// Skip player entities
					}
					// The player whose name timeClock.activated holds is the one who stopped time.
					if (entity instanceof EntityPlayer
							&& timeClock.activated.equals(entity.func_70005_c_())) {
						continue;// Skip master entity
					}
					entity.updateBlocked = true;// Blocks updates for every entity but the master
					entity.field_70172_ad = 0;

					// Prevent all motion for the frozen entities
					if (entity instanceof EntityLiving) {
						EntityLiving living = (EntityLiving) entity;

						living.func_70624_b(null);
						living.func_94061_f(true);

						// rotYaw important
						living.field_70177_z = living.field_70126_B;

						living.field_70759_as = living.field_70758_at;// Keeps in static rotation (limits the
																		// looking
																				// around ability)

						living.field_70125_A = living.field_70127_C;

						living.field_70726_aT = living.field_70727_aS;
						living.field_70140_Q = living.field_70141_P;
						living.field_70761_aq = living.field_70760_ar;

						living.field_70702_br = 0.0f;
						living.field_70701_bs = 0.0f;
						living.field_191988_bg = 0.0f;

						// Position is reset only when field_70173_aa is above zero.
						if (living.field_70173_aa > 0) {
							living.field_70165_t = living.field_70142_S;
							living.field_70163_u = living.field_70137_T;
							living.field_70161_v = living.field_70136_U;
						}

						living.func_174810_b(true);// Silences the entity

					}

				}

			}

		} else if (world != null) {
			for (int i = 0; i < world.field_72996_f.size(); i++) {
				Entity entity = world.field_72996_f.get(i);
				if (entity != null) {

					if (
							// if false then check (if entity is a player))
							!(TimeStopConfig.FREEZE_PLAYERS == true) &&
							// plr entity
									entity instanceof EntityPlayer

					) {
						continue;// Skip player entities
					}
					// Only entities the freeze left blocked get their AI and sound back.
					if (entity instanceof EntityLiving && entity.updateBlocked) {
						EntityLiving living = (EntityLiving) entity;
						living.func_94061_f(false);
						living.func_174810_b(false);
					}

					// Cleared for every entity not skipped, whether or not the freeze had blocked
					// it.
					entity.updateBlocked = false;

				}

			}
		}

	}

	@SubscribeEvent
	public void serverTick(TickEvent.ServerTickEvent event) {
		WorldServer worldServer = FMLCommonHandler.instance().getMinecraftServerInstance()
				.func_71218_a(0);
		if (event.side.isServer() && worldServer.field_72995_K == false) {
			noEntityTick(worldServer);
		}

	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void clientTick(TickEvent.ClientTickEvent event) {

		// Nothing runs while Minecraft.func_71410_x().func_147113_T() is true.
		if (Minecraft.func_71410_x().func_147113_T()) {
			return;
		}
		if (Minecraft.func_71410_x().field_71439_g != null) {

			World world = Minecraft.func_71410_x().field_71441_e;

			noEntityTick(world);

		}
	}
}
