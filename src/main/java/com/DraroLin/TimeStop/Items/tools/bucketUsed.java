package com.DraroLin.TimeStop.Items.tools;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Forge listener; it runs only once registered on an event bus.
 */
public class bucketUsed {

	
	public static boolean disabled = false;
	
	public bucketUsed(){}
	
    @SubscribeEvent
    public void onBucketUse(FillBucketEvent event) {
    	
    	// No target leaves the event untouched.
    	if(event.getTarget() == null) {
    		return;
    	}
    	EntityPlayer player = event.getEntityPlayer();
    	World world = event.getWorld();
    	ItemStack bucket = player.func_184614_ca();
    	EnumHand hand = EnumHand.MAIN_HAND;
    	
        //Here we are extracting the item from the player so we can work with it to distinguish if it is - a water bucket or not.
    	if(!bucket.func_77969_a(new ItemStack(Items.field_151131_as)) &&
    			!bucket.func_77969_a(new ItemStack(Items.field_151129_at)) &&
    			!bucket.func_77969_a(new ItemStack(Items.field_151133_ar))) { //lava/water
    		// The offhand is used without checking what it holds; the ID test below rejects other
    		// items.
    		bucket = player.func_184592_cb(); //offhand
    		hand = EnumHand.OFF_HAND;
    	}


        //returns the itemID from Item.REGISTRY.getObjectId(item)
       int waterId = Item.func_150891_b(Items.field_151131_as);
       int lavaId = Item.func_150891_b(Items.field_151129_at);
       
       //Now we will extract the ID from the item held in the player's hand
       int bucketID = Item.func_150891_b(bucket.func_77973_b());
       
       // Any other item returns before cancelling, so the event proceeds normally.
       if(bucketID != lavaId && bucketID != waterId) {
    	   return;
       }
       
       BlockPos pos = event.getTarget().func_178782_a(); 
       
       // Cancelled before placement, so every later return, including the dimension -1 one, still
       // leaves it cancelled.
       event.setCanceled(true);
       
       // Moves one block toward the face that was hit.
       if(event.getTarget().field_178784_b == EnumFacing.UP) {
    	   pos = pos.func_177982_a(0, 1, 0);
       }
       else if(event.getTarget().field_178784_b == EnumFacing.DOWN) {
    	   pos = pos.func_177982_a(0, -1, 0);
       }
       else if(event.getTarget().field_178784_b == EnumFacing.NORTH) {
    	   pos = pos.func_177982_a(0, 0, -1);
       }
       else if(event.getTarget().field_178784_b == EnumFacing.EAST) {
    	   pos = pos.func_177982_a(1, 0, 0);
       }
       else if(event.getTarget().field_178784_b == EnumFacing.SOUTH) {
    	   pos = pos.func_177982_a(0, 0, 1);
       }
       else if(event.getTarget().field_178784_b == EnumFacing.WEST) {
    	   pos = pos.func_177982_a(-1, 0, 0);
       }
       

       
      // Used for the lavaId case; the waterId case replaces it below.
      IBlockState state = Blocks.field_150356_k.func_176223_P();
       
       if(bucketID == waterId) {
    	   state = Blocks.field_150358_i.func_176223_P();
    	   // In dimension -1 the stack may be replaced but no block is placed.
    	   if(player.field_71093_bK == -1) { //if in the nether. It'll become a normal bucket.
    		   if(!player.func_184812_l_())
    		   player.func_184611_a(hand, new ItemStack(Items.field_151133_ar));
    		   return;
    	   }

       }
       
		world.func_180501_a(pos, state.func_177226_a(BlockLiquid.field_176367_b, 0), 11);

		// Replacement happens after placement and only when func_184812_l_() is false.
		if(!player.func_184812_l_())
		   player.func_184611_a(hand, new ItemStack(Items.field_151133_ar));
    }
	
}
