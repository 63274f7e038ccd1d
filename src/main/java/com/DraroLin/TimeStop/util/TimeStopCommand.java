/*
 * Server command that stops or resumes time based on one true/false argument, and it can be called
 * through the aliases vm, timestop and ts. func_184881_a parses the argument and acts only when
 * the sender is a player. It then records the player's name in timeClock.activated or replaces it,
 * and changes the randomTickSpeed and doFireTick game rules in that player's world. It also
 * toggles the bucketUsed and DbuEventHandler disable flags and broadcasts MessageTimeStop to all
 * clients.
 */
package com.DraroLin.TimeStop.util;

import com.DraroLin.TimeStop.DbuEventHandler;
import com.DraroLin.TimeStop.Items.tools.bucketUsed;
import com.DraroLin.TimeStop.Items.tools.timeClock;
import com.DraroLin.TimeStop.Items.tools.timeClockThread;
import com.DraroLin.TimeStop.Main;
import com.DraroLin.TimeStop.network.MessageTimeStop;
import com.DraroLin.TimeStop.network.NetworkHandler;
import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

import org.apache.commons.lang3.BooleanUtils;

public class TimeStopCommand extends CommandBase {
	
	private final List<String> aliases = Lists.newArrayList("vm", "timestop", "ts");
	
	@Override
	public String func_71517_b() {
		return "mysize";
	}
	
	@Override
	public String func_71518_a(ICommandSender sender) {
		return "gulliverreborn.commands.mysize.usage";
	}

	@Override
	public List<String> func_71514_a() {
		return aliases;
	}

	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		return true;
	}

	@Override
	public int func_82362_a() {
		return 0;
	}
	
	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		
        // With no arguments the command returns without any message, and any arguments after the
        // first are ignored.
        if (args.length < 1) return;

        String s = args[0];
        
        
        boolean stopped;
        
        try {
        	// Lowercasing makes the match case-insensitive, so TRUE gives true and False gives
        	// false. Any other value, such as yes, makes BooleanUtils throw
        	// IllegalArgumentException, and the sender is told Invalid Value in red.
        	stopped = BooleanUtils.toBoolean(s.toLowerCase(), "true", "false");
        }catch(Exception e) {
        	sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid Value"));
        	return;
        }
        
        
        // A sender that is not a player, such as the console, gets no change and no message, even
        // when the value is valid.
        if(sender instanceof EntityPlayer) {
        	
        	EntityPlayer player = (EntityPlayer)sender;

        	if(stopped) {
        		
        		timeClock.activated = player.func_70005_c_();
        		// Game rules are changed only in the sender's world. Resuming always writes 3 and
        		// true, whatever the values were before the stop.
        		player.field_70170_p.func_82736_K().func_82764_b("randomTickSpeed", "0");
        		player.field_70170_p.func_82736_K().func_82764_b("doFireTick", "false");
        		
        		// Each disable flag is touched only when its Main field is non-null.
        		// bucketUsed.disabled is the flag that makes CustomLiquid and CustomStaticLiquid
        		// skip their superclass call.
        		if(Main.dbu != null) {
        			DbuEventHandler.disabled = true;
        		}
        		if(Main.bu != null) {
        			bucketUsed.disabled = true;
        		}
        		// Clients receive the new state before the local timeClockThread flag changes, and
        		// the resume branch uses the same order.
        		NetworkHandler.sendToAll(new MessageTimeStop(true));
        		timeClockThread.activated = true;
        		
        	}else {
        		
        		timeClock.activated = "";
        		NetworkHandler.sendToAll(new MessageTimeStop(false));
        		timeClockThread.activated = false;
        		player.field_70170_p.func_82736_K().func_82764_b("randomTickSpeed", "3");
        		player.field_70170_p.func_82736_K().func_82764_b("doFireTick", "true");
        		
				if(Main.dbu != null) {
        			DbuEventHandler.disabled = false;
        		}
				
				if(Main.bu != null) {
        			bucketUsed.disabled = false;
        		}

        		
        	}
        	
        }
        
	}

	
	
	
}
