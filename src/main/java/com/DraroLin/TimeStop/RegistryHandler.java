/*
 * Registers the mod's blocks, items and item models with Forge. Four custom liquid blocks are
 * registered under the vanilla water and lava registry names, replacing the vanilla entries. Every
 * item in ModItems.ITEMS is registered, and on the client, models are set up for items
 * implementing IHasModel.
 */
package com.DraroLin.TimeStop;

import com.DraroLin.TimeStop.block.CustomLiquid;
import com.DraroLin.TimeStop.block.CustomStaticLiquid;
import com.DraroLin.TimeStop.init.ModItems;
import com.DraroLin.TimeStop.util.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class RegistryHandler {

	/**
	 * Forge fills these holders with whatever block ends up registered under each name, so after
	 * registration they refer to the custom liquids; the null initializers are only placeholders.
	 */
	@GameRegistry.ObjectHolder("minecraft:flowing_lava")
	public static final Block LAVA_FLOW = null;
	@GameRegistry.ObjectHolder("minecraft:flowing_water")
	public static final Block WATER_FLOW = null;
	@GameRegistry.ObjectHolder("minecraft:water")
	public static final Block WATER = null;
	@GameRegistry.ObjectHolder("minecraft:lava")
	public static final Block LAVA = null;

	@SubscribeEvent
	public static void onBlockRegister(RegistryEvent.Register<Block> event) {
		// replace the vanilla liquid blocks under their registry names
		event.getRegistry().register(new CustomLiquid(Material.field_151586_h).setRegistryName("minecraft:flowing_water").func_149711_c(100.0F).func_149713_g(3).func_149663_c("water"));
		event.getRegistry().register(new CustomLiquid(Material.field_151587_i).setRegistryName("minecraft:flowing_lava").func_149711_c(100.0F).func_149715_a(1.0F).func_149663_c("lava"));
		event.getRegistry().register(new CustomStaticLiquid(Material.field_151587_i).setRegistryName("minecraft:lava").func_149711_c(100.0F).func_149715_a(1.0F).func_149663_c("lava"));
		event.getRegistry().register(new CustomStaticLiquid(Material.field_151586_h).setRegistryName("minecraft:water").func_149711_c(100.0F).func_149713_g(3).func_149663_c("water"));
	}

	@SubscribeEvent
	public static void onItemRegister(RegistryEvent.Register<Item> event) {
		for (Item item : ModItems.ITEMS) {
			event.getRegistry().register(item);
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void onModelRegister(ModelRegistryEvent event) {
		for (Item item : ModItems.ITEMS) {
			if (item instanceof IHasModel) {
				((IHasModel) item).registerModels();
			}
		}
	}

}
