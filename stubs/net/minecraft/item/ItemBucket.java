// Stand-in of Minecraft's ItemBucket (see README).
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

public class ItemBucket extends Item {
	public ItemBucket() { func_77625_d(1); }

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		Vec3d eyes = player.func_174824_e(1.0F);
		RayTraceResult target = world.func_72933_a(eyes, eyes.func_178787_e(player.func_70676_i(1.0F).func_186678_a(5.0D)));
		if (MinecraftForge.EVENT_BUS.post(new FillBucketEvent(player, stack, world, target)))
			return new ActionResult<>(EnumActionResult.FAIL, stack);
		// Never fills or places liquid here, unlike Minecraft's bucket.
		return new ActionResult<>(EnumActionResult.PASS, stack);
	}
}
