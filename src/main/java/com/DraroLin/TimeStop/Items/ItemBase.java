/*
 * Base for the mod's items: the constructor names the item, registers it under the mod id in
 * lowercase and queues it in ModItems.ITEMS; registerModels asks the active proxy for its
 * inventory model.
 */
package com.DraroLin.TimeStop.Items;

import com.DraroLin.TimeStop.Main;
import com.DraroLin.TimeStop.init.ModItems;
import com.DraroLin.TimeStop.util.IHasModel;
import com.DraroLin.TimeStop.util.Reference;

import net.minecraft.item.Item;

public class ItemBase extends Item implements IHasModel {

	public ItemBase(String name) {
		func_77655_b(name);
		setRegistryName(Reference.MOD_ID, name.toLowerCase());
		ModItems.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}
}
