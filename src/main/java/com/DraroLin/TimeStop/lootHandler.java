/*
 * Adds a SurvivalClock entry to the loot table named entities/ender_dragon as that table loads;
 * every other table passes through untouched.
 */
package com.DraroLin.TimeStop;

import com.DraroLin.TimeStop.init.ModItems;
import com.DraroLin.TimeStop.util.LootUtils;

import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class lootHandler {
@SubscribeEvent
public void lootTableLoad(LootTableLoadEvent event) {
    LootTable loot = event.getTable();
    if(event.getName().func_110623_a().equals("entities/ender_dragon"))LootUtils.addItemToTable(loot, ModItems.SurvivalClock, 1, 1, 1, 1, 1, 0, 1, "vm:survivalclock");  
}
}
