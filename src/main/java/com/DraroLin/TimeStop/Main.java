/*
 * Mod entry point that wires the time-stop features into the Forge lifecycle. Pre-initialization
 * loads the config through TimeStopConfig. Initialization creates one instance of each handler,
 * keeps it in a static field, registers it on the Forge event bus and then calls
 * NetworkHandler.init. Server start adds TimeStopCommand, and post-initialization on the client
 * swaps RenderGlobalOverride into the renderer through reflection. The static handler fields stay
 * null until init runs.
 */
package com.DraroLin.TimeStop;

import com.DraroLin.TimeStop.Items.tools.bucketUsed;
import com.DraroLin.TimeStop.Items.tools.timeClockThread;
import com.DraroLin.TimeStop.network.NetworkHandler;
import com.DraroLin.TimeStop.proxy.CommonProxy;
import com.DraroLin.TimeStop.util.Reference;
import com.DraroLin.TimeStop.util.TimeStopCommand;

import java.io.File;
import java.io.IOException;
import java.lang.instrument.UnmodifiableClassException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.lang3.reflect.FieldUtils;

@Mod(modid = Reference.MOD_ID, dependencies = Reference.MOD_DEPENDENCIES, name = Reference.NAME, version = Reference.VERSION, acceptedMinecraftVersions = Reference.ACCEPTED_VERSION)
public class Main {

	@Mod.Instance
	public static Main Instance;

	@SidedProxy(clientSide = Reference.CLIENT_PROXY_CLASS, serverSide = Reference.COMMON_PROXY_CLASS)
	public static CommonProxy proxy;

	public static File config;

	public static RegistryHandler rh;
	public static bucketUsed bu;
	public static DbuEventHandler dbu;
	public static ExitEvents ee;
	public static RenderLivingHandler rlo;
	public static timeClockThread tct;

	/**
	 * Writes newValue into field on obj after clearing its FINAL modifier bit via Field's own
	 * modifiers field; newRenderManager uses it to overwrite the render manager references.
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
	 * Forced-access read through FieldUtils; returns null and prints the trace if access is
	 * refused.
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

	@SideOnly(Side.CLIENT)
	public static void newRenderManager(String managerFieldName, String minecraftFieldName) {
		// Create new RenderManager instance
		RenderGlobalOverride renderVal = new RenderGlobalOverride(Minecraft.func_71410_x().field_71446_o,
				Minecraft.func_71410_x().func_175599_af());

		// An empty managerFieldName replaces both names with the defaults, whatever
		// minecraftFieldName was; Postinit passes two empty strings to take this path.
		if (managerFieldName.equals(null) || managerFieldName.equals("")) {
			managerFieldName = "field_175010_j"; // rendermanager
			minecraftFieldName = "field_175616_W"; // renderManager
		}

		// Both writes share one try block, so a failure on the first field skips the second;
		// exceptions are printed and not rethrown.
		try {
			// replace the renderManager inside RenderGlobal
			Field renderField = net.minecraft.client.Minecraft.func_71410_x().field_71438_f.getClass()
					.getDeclaredField(managerFieldName);
			renderField.setAccessible(true);
			setFinalStatic(renderField, renderVal, net.minecraft.client.Minecraft.func_71410_x().field_71438_f);

			// replace the renderManager inside Minecraft
			renderField = net.minecraft.client.Minecraft.func_71410_x().getClass().getDeclaredField(minecraftFieldName);
			renderField.setAccessible(true);
			setFinalStatic(renderField, renderVal, net.minecraft.client.Minecraft.func_71410_x());

		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Mod.EventHandler
	public static void PreInit(FMLPreInitializationEvent event)
			throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException,
			IOException, ClassNotFoundException, UnmodifiableClassException {
		TimeStopConfig.registerConfig(event);
	}
	@Mod.EventHandler
	public void serverRegistries(FMLServerStartingEvent event){
		event.registerServerCommand(new TimeStopCommand());
	}
	@Mod.EventHandler
	public static void init(FMLInitializationEvent event) throws Exception {
		rlo = new RenderLivingHandler();
		dbu = new DbuEventHandler();
		rh = new RegistryHandler();
		ee = new ExitEvents();
		bu = new bucketUsed();
		tct = new timeClockThread();

		MinecraftForge.EVENT_BUS.register(dbu);
		

		// The RenderLivingHandler is created on both sides but registered only when the
		// initialization side is CLIENT.
		if (event.getSide() == Side.CLIENT) {
			MinecraftForge.EVENT_BUS.register(rlo);
		}
		MinecraftForge.EVENT_BUS.register(tct);
		MinecraftForge.EVENT_BUS.register(bu);
		MinecraftForge.EVENT_BUS.register(ee);

		MinecraftForge.EVENT_BUS.register(rh);
		MinecraftForge.EVENT_BUS.register(new lootHandler());

		NetworkHandler.init();
	}

	@Mod.EventHandler
	public static void Postinit(FMLPostInitializationEvent event) {

		// The renderer swap runs here, after initialization, and only on the client side.
		if (event.getSide() == Side.CLIENT) {
			newRenderManager("", "");
		}
	}

}
