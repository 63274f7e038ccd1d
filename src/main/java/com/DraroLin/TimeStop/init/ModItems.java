/*
 * Holds shared item instances as static constants, created when the class first initializes. The
 * two timeClock items differ only by name and by the integer 0 or 1 given to the constructor. The
 * code in this class never adds anything to ITEMS.
 */
package com.DraroLin.TimeStop.init;

import com.DraroLin.TimeStop.Items.tools.TheDecay;
import com.DraroLin.TimeStop.Items.tools.timeClock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public class ModItems {

    public static final List<Item> ITEMS = new ArrayList<Item>();
    
    
    public static final Item TimeClock = new timeClock("TimeClock", 0);
    public static final Item SurvivalClock = new timeClock("SurvivalClock", 1);
    public static final Item TheDecay = new TheDecay("Decay");
        
}
