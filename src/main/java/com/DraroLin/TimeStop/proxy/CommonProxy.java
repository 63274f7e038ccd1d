/*
 * Default proxy whose item-renderer registration does nothing; ClientProxy overrides it.
 */
package com.DraroLin.TimeStop.proxy;

import net.minecraft.item.Item;

public class CommonProxy {

	public void registerItemRenderer(Item item, int meta, String variant) {
	}
}
