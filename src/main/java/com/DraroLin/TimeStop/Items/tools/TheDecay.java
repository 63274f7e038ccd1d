/*
 * An item that decays the world around whoever holds it, and can push a targeted entity when used.
 * On the server, each inventory tick picks one random nearby block for Decay, which replaces it
 * through a fixed chain of block-to-block changes. The same tick also applies effects and
 * distance-scaled damage to living entities in a cube around the holder. The client-side use
 * action walks a small box along the look ray and sends a MessageVelocity that knocks the first
 * living entity found back toward the user. The static parsing helpers turn a registry id and a
 * metadata-or-property string into an IBlockState, and Decay uses the metadata path for one of its
 * changes.
 */
package com.DraroLin.TimeStop.Items.tools;

import com.DraroLin.TimeStop.Items.ItemBase;
import com.DraroLin.TimeStop.network.MessageVelocity;
import com.DraroLin.TimeStop.network.NetworkHandler;
import com.google.common.base.Splitter;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.InvalidBlockStateException;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TheDecay extends ItemBase {

	public TheDecay(String name) {
		super(name);
		this.func_77625_d(1);
	}
	
	@Override
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer playerIn) {


		return true;

	}
	
	/**
	 * Builds a ResourceLocation from the id and returns null instead of throwing when the registry
	 * test fails, so callers must check for null.
	 */
	public static Block getBlockByText(String id) throws NumberInvalidException {
	        ResourceLocation resourcelocation = new ResourceLocation(id);
	        if (!Block.field_149771_c.func_148741_d(resourcelocation)) {
			return null;
		}
		return Block.field_149771_c.func_82594_a(resourcelocation);

	}

    /**
     * The cast to T is unchecked, so the value must come from the same property, as it does when
     * the values are produced by getValueHelper in getBlockStatePropertyValueMap.
     */
    private static <T extends Comparable<T>> IBlockState getBlockState(IBlockState iblockstate, IProperty<T> iproperty, Comparable<?> comparable)
    {

        return iblockstate.func_177226_a(iproperty, (T) comparable);

    }
   
    /**
     * Turns the property's Optional parse result into null when the name is not one of its allowed
     * values.
     */
    @Nullable
    private static <T extends Comparable<T>> T getValueHelper(IProperty<T> property, String name)
    {
        return property.func_185929_b(name).orNull();
    }

    /**
     * For input such as "a=b,c=d", COMMA_SPLITTER yields the pairs. The limit of 2 on
     * EQUAL_SPLITTER keeps "a=b=c" as key "a" and value "b=c".
     */
    private static final Splitter COMMA_SPLITTER = Splitter.on(',');
    private static final Splitter EQUAL_SPLITTER = Splitter.on('=').limit(2);
    /**
     * "default" yields the default state's full property map. Otherwise every comma-separated
     * key=value must name a property of the block and a value that property accepts, or the whole
     * string is rejected. A repeated key keeps its last value.
     */
    private static Map<IProperty<?>, Comparable<?>> getBlockStatePropertyValueMap(Block blockIn, String statePropertyString)
            throws InvalidBlockStateException
        {
            Map<IProperty<?>, Comparable<?>> map = Maps.newHashMap();

            if ("default".equals(statePropertyString))
            {
                return blockIn.func_176223_P().func_177228_b();
            }

            BlockStateContainer blockstatecontainer = blockIn.func_176194_O();
            Iterator<String> iterator = COMMA_SPLITTER.split(statePropertyString).iterator();

            // The loop ends only by returning once all pairs are used, or by the throw below; the
            // continue is what skips the throw after a pair is accepted.
            while (true)
            {
                if (!iterator.hasNext())
                {
                    return map;
                }

                String s = iterator.next();
                Iterator<String> iterator1 = EQUAL_SPLITTER.split(s).iterator();

                if (iterator1.hasNext())
                {
                    IProperty<?> iproperty = blockstatecontainer.func_185920_a(iterator1.next());

                    // A pair with no '=' has no second token, so it also falls through to the
                    // throw.
                    if (iproperty != null && iterator1.hasNext())
                    {
                        Comparable<?> comparable = getValueHelper(iproperty, iterator1.next());

                        if (comparable != null)
                        {
                            map.put(iproperty, comparable);
                            continue;
                        }
                    }
                }

                throw new InvalidBlockStateException("commands.generic.blockstate.invalid", new Object[] {statePropertyString, Block.field_149771_c.func_177774_c(blockIn)});
            }
        }
    
    /**
     * Tries the argument as metadata first: "1" gives the block's metadata-1 state, while "-3" or
     * "16" throw NumberInvalidException. That exception is checked, not a RuntimeException, so it
     * is not caught below. Non-numeric text such as "a=b" raises NumberFormatException and moves
     * to the property path, which starts from the default state and applies each parsed value.
     */
    public static IBlockState convertArgToBlockState(Block b, String arg) throws NumberInvalidException, InvalidBlockStateException
    {
        try
        {
            int meta = Integer.parseInt(arg);
            if (meta < 0)
            {
                throw new NumberInvalidException("commands.generic.num.tooSmall", new Object[] {Integer.valueOf(meta), Integer.valueOf(0)});
            }
            else if (meta > 15)
            {
                throw new NumberInvalidException("commands.generic.num.tooBig", new Object[] {Integer.valueOf(meta), Integer.valueOf(15)});
            }
            return b.func_176203_a(Integer.parseInt(arg));
        }
        catch (RuntimeException runtimeexception1)
        {
            try
            {
                Map<IProperty<?>, Comparable<?>> map = getBlockStatePropertyValueMap(b, arg);
                IBlockState iblockstate = b.func_176223_P();

                for (Map.Entry<IProperty<?>, Comparable<?>> entry : map.entrySet())
                {
                    iblockstate = getBlockState(iblockstate, entry.getKey(), entry.getValue());
                }

                return iblockstate;
            }
            catch (RuntimeException runtimeexception)
            {
                throw new InvalidBlockStateException("commands.generic.blockstate.invalid", new Object[] {arg, Block.field_149771_c.func_177774_c(b)});
            }
        }
    }
    
    	/**
	 * decays a block
	 */
	public static void Decay(World worldIn, BlockPos pos, IBlockState state) {
		// A null newstate at the end leaves the block untouched. The first matching branch wins,
		// so the order of branches matters. Tests against func_176223_P() of the state's own block
		// match any variant of that block, while tests of state itself match only the exact
		// default state.
		IBlockState newstate = null;
		
		// When the 25% random test fails, this block falls through the chain to the hardness
		// fallback, which can set it to that same block again.
		if(state.func_177230_c().func_176223_P() == Blocks.field_150354_m.func_176223_P() && Math.random() > 0.25) {
			worldIn.func_175655_b(pos, false);
			worldIn.func_175698_g(pos);
			return;
		}
		else if(state.func_177230_c().func_176223_P() == Blocks.field_150349_c.func_176223_P() && state != Blocks.field_185774_da) {
			newstate = Blocks.field_150346_d.func_176223_P();
		}
		else if(state == Blocks.field_150346_d.func_176223_P()) { //destroy dirt
			try {
				// The "1" takes the metadata route, so the result is the metadata-1 variant, not
				// the default. If either exception occurs it is only logged and the block stays as
				// it is.
				newstate = TheDecay.convertArgToBlockState(Blocks.field_150346_d, "1");
			} catch (NumberInvalidException e) {e.printStackTrace();} 
			catch (InvalidBlockStateException e) {e.printStackTrace();}
		}
		else if(state.func_177230_c().func_185473_a(worldIn, pos, state).func_82833_r().toLowerCase().indexOf("coarse") != -1) { 
			newstate = (Blocks.field_150351_n).func_176223_P();
		}
		else if(state.func_177230_c().func_176223_P() == Blocks.field_150351_n.func_176223_P() || state == Blocks.field_150359_w.func_176223_P() 
				|| state == Blocks.field_150425_aM.func_176223_P()) { //gravel, glass and soul sand become sand
			newstate = Blocks.field_150354_m.func_176223_P();
		}
		else if(state.func_177230_c().func_176223_P() == Blocks.field_150348_b.func_176223_P() //destroy stone
				|| (state == Blocks.field_150417_aV.func_176223_P() && Math.random() > 0.5)) {
			newstate = (Blocks.field_150347_e).func_176223_P();
		}
		else if(state == Blocks.field_150347_e.func_176223_P() && Math.random() > 0.5) { //cobblestone becomes mossy cobblestone
			newstate = Blocks.field_150341_Y.func_176223_P();
		}
		else if(state == Blocks.field_150341_Y.func_176223_P()) { //mossy cobblestone becomes gravel
			newstate = Blocks.field_150351_n.func_176223_P();
		}
		
		else if(state.func_177230_c().func_176223_P() == Blocks.field_150364_r.func_176223_P()) { //destroy log
			newstate = Blocks.field_150402_ci.func_176223_P();
		}
		else if(state.func_177230_c().func_176223_P() == Blocks.field_150336_V.func_176223_P()) { //bricks become hardened clay
			newstate = Blocks.field_150405_ch.func_176223_P();
		}
		else if(state.func_177230_c().func_176223_P() == Blocks.field_150405_ch.func_176223_P()) { //hardened clay becomes clay
			newstate = Blocks.field_150435_aG.func_176223_P();
		}
		else if(state.func_177230_c().func_176223_P() == Blocks.field_150344_f.func_176223_P()) { //destroy wooden planks
			newstate = Blocks.field_150376_bx.func_176223_P();
		}
		else if(state == Blocks.field_150376_bx.func_176223_P()) { //wooden slabs disappear
			newstate = Blocks.field_150350_a.func_176223_P();
		}
		else if(state == Blocks.field_150424_aL.func_176223_P()) { //netherrack becomes cobblestone
			newstate = Blocks.field_150347_e.func_176223_P();
		}
		else if(state == Blocks.field_150385_bj.func_176223_P()) { //nether brick becomes stone brick
			newstate = Blocks.field_150417_aV.func_176223_P();
		}
		else {
			// Chance threshold is 5*(5+hardness). For example, hardness 1.5 gives 32.5, and all
			// three draws must reach it, so the change happens with probability 0.675^3, about
			// 0.31. Any hardness of 15 or more gives at least 100, and the block never changes.
			double hardness = 5 * (5.0F + state.func_185887_b(worldIn, pos));
			
			if(hardness >= 100) {
				return;
			}
			
			if(100 * Math.random() >= hardness && 100 * Math.random() >= hardness && 100 * Math.random() >= hardness) {
				newstate = Blocks.field_150354_m.func_176223_P();
			}
		}
		
		
		if(newstate != null) {
			worldIn.func_175656_a(pos, newstate);
		}
		
	}
	
			public static EntityPlayer velPlr = null;
			/**
			 * Plays a sound, finds a target along the look ray and, only when one is found, sends
			 * a push and starts the cooldown.
			 */
			@SideOnly(Side.CLIENT)
			public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
				//knocks back the living entity you're looking at
				ItemStack item = playerIn.func_184586_b(handIn);
				worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_193781_bp, SoundCategory.NEUTRAL, 0.4F,  0.5F);

				Vec3d look = playerIn.func_70676_i(1.0F);
				Vec3d eyes = playerIn.func_174824_e(1.0F);
				Entity target = null;
				// rate is both the step along the ray and the box half-width, so each 0.5-wide box
				// overlaps the previous one by half. Reaching 50 blocks takes at most 200 steps.
				// Blocks are not tested along the way.
				float rate = 0.25f;
				
				for(float i = 0.0F; i < 50.0D; i+=rate) {
					Vec3d boxPos = eyes.func_178787_e(look.func_186678_a(i));
					AxisAlignedBB bb = new AxisAlignedBB(boxPos.func_178787_e(new Vec3d(-rate, -rate, -rate)), boxPos.func_178787_e(new Vec3d(rate, rate, rate)));
					// Only the first entity in each box is considered; if that is the user, the
					// box is skipped even if another entity shares it.
					if(worldIn.func_72872_a(EntityLivingBase.class, bb).size() > 0 &&
					worldIn.func_72872_a(EntityLivingBase.class, bb).get(0) != playerIn) {
						target = worldIn.func_72872_a(EntityLivingBase.class, bb).get(0);
						break;
					}
				}
				
				if(target != null && playerIn != target) {
					// Push strength grows with distance. A target 20 blocks away gets amp 4, and
					// the negated look vector sends it back toward the user, with a fixed 0.45
					// lift.
					float amp = target.func_70032_d(playerIn) / 5.0F;
					
					// On the client a player is pushed through the server by its id, as a mob is.
					if(target instanceof EntityPlayerMP) {
						// A player target gets the message directly, with no entity id.
						NetworkHandler.sendTo(new MessageVelocity(-look.field_72450_a * amp, 0.45, -look.field_72449_c * amp), (EntityPlayerMP) target);
					}
					else {
						// Other targets go through the server by entity id. When a server instance
						// exists and func_71264_H() is false they get the full push; otherwise
						// they get a third of the horizontal push and half the lift (0.225).
						if(FMLCommonHandler.instance().getMinecraftServerInstance() != null && 
						!FMLCommonHandler.instance().getMinecraftServerInstance().func_71264_H())
							NetworkHandler.sendToServer(new MessageVelocity(-look.field_72450_a * amp, 0.45, -look.field_72449_c * amp, target.func_145782_y()));
						else 
							NetworkHandler.sendToServer(new MessageVelocity(-look.field_72450_a * amp / 3.0, 0.225, -look.field_72449_c * amp / 3.0, 
								target.func_145782_y()));
					}
					
					// The 60-tick cooldown is set only after a hit, so a miss can be retried at
					// once.
					playerIn.func_184811_cZ().func_185145_a(this, 60);
				}
				
				// Reports SUCCESS whether or not a target was found.
				return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, item);
			}

			/**
			 * Does its work only on the server, and only when this stack is the first one returned
			 * by func_184214_aD().
			 */
			@Override
			public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
				if(entityIn.field_70128_L) 
					return;

				if(!worldIn.field_72995_K && entityIn.func_184214_aD().iterator().next().equals(stack)) {
					//decay random ONLY THIS SIZE.
					int range = 10;
					BlockPos pos = entityIn.func_180425_c();
					// The scan covers a 21 x 5 x 21 box, 2205 positions each tick.
					BlockPos rCorner = pos.func_177982_a(range, 2, range);
					BlockPos lCorner = pos.func_177982_a(-range, -2, -range);
					Iterator<BlockPos> blocks = BlockPos.func_177980_a(rCorner, lCorner).iterator();
					List<BlockPos> validBlocks = new ArrayList<BlockPos>();
					// With probability 0.75 the radius is range/2, which is 5 by integer division;
					// otherwise it is the full 10.
					int onlyClose = 1;

					if(Math.random() > 0.25) {
						onlyClose = 2;
					}
					
					while(blocks.hasNext()) {
						BlockPos current = blocks.next();
						IBlockState currentState = worldIn.func_180495_p(current);
						
						// These are exact comparisons with default states, so non-default variants
						// of the excluded blocks can still be chosen.
						if(currentState != Blocks.field_150350_a.func_176223_P() && currentState != Blocks.field_150357_h.func_176223_P() 
								&& currentState != Blocks.field_150427_aO.func_176223_P() 
								&& currentState != Blocks.field_150384_bq.func_176223_P()
								&& currentState != Blocks.field_150378_br.func_176223_P()
								&& currentState != Blocks.field_150355_j.func_176223_P()
								&& currentState != Blocks.field_150353_l.func_176223_P()) {
							// Skips the holder's own column, so blocks straight above or below it
							// are never picked.
							if(current.func_177958_n() != pos.func_177958_n() || current.func_177952_p() != pos.func_177952_p()) {
									// The box corners lie sqrt(204) away, which is more than 10,
									// so the sphere test trims them even at full radius.
									if(Math.sqrt(current.func_177954_c(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())) <= range / onlyClose) {
										validBlocks.add(current);
									}
								}
						}
					}
					if(validBlocks.size() > 0) {
						// Math.random() stays below 1, so the index is always within 0..size-1.
						int selection = (int)(Math.random() * validBlocks.size());
						Decay(worldIn, validBlocks.get(selection), worldIn.func_180495_p(validBlocks.get(selection)));
					}
					
					//Effects and damage for living entities nearby
					rCorner = pos.func_177982_a(range / 2, range / 2, range / 2);
					// -range / 2 is -5, so the living-entity box spans 10 blocks on each axis
					// around the holder.
					lCorner = pos.func_177982_a(-range / 2, -range / 2, -range / 2);

					AxisAlignedBB bb = new AxisAlignedBB(rCorner, lCorner);
					List<Entity> targets = worldIn.func_72872_a(EntityLivingBase.class, bb);
						
					// A living holder is normally inside this box itself, so this early return
					// mostly applies to non-living holders.
					if(targets.size() <= 0) {
						return;
					}
						
					if(entityIn instanceof EntityLivingBase) {
						EntityLivingBase plrLiving = (EntityLivingBase) entityIn;
						// Adds effect id 20 to the holder for 100 ticks, and only when the holder
						// does not already have it.
						if(plrLiving.func_184603_cC() && plrLiving.func_70660_b(Potion.func_188412_a(20)) == null) {
							plrLiving.func_70690_d(new PotionEffect(Potion.func_188412_a(20), 100));
						}
					}
					
					for(int i = 0; i < targets.size(); i++) {
						Entity target = targets.get(i);
						
						if(target != null && entityIn != target) {
							
							// The query asked for EntityLivingBase, so this cast always succeeds.
							EntityLivingBase living = (EntityLivingBase) target;
							// The four effects are applied only when both checks hold; the last
							// one has amplifier 3.
							if(living.func_184603_cC() && living.func_190631_cK()) {

								living.func_70690_d(new PotionEffect(Potion.func_188412_a(20), 100));
								living.func_70690_d(new PotionEffect(Potion.func_188412_a(15), 120));
								living.func_70690_d(new PotionEffect(Potion.func_188412_a(18), 100));
								living.func_70690_d(new PotionEffect(Potion.func_188412_a(2), 100, 3));
							} 

							
							if(living.func_190631_cK()) {
								//Damage based on distance - at 1 block away, do 5 damage
								double dmg = 5.0F / living.func_70032_d(entityIn);
								// Damage is 5/distance, capped at 5. For example, 2 blocks gives
								// 2.5, 10 blocks gives 0.5, and anything closer than 1 block gets
								// the full 5.
								if(dmg > 5) {
									dmg = 5;
								}
								living.func_70097_a(DamageSource.field_76376_m, (float)dmg);
								
								// A mob struck here is set to target the holder, but only when the
								// holder is a player for whom func_184812_l_() is false.
								if(living instanceof EntityLiving && entityIn instanceof EntityPlayer 
										&& !((EntityPlayer)entityIn).func_184812_l_()) {
									((EntityLiving) living).func_70624_b((EntityLivingBase) entityIn);
								}
							}
						}
					}
				}	
			}

	
	
}
