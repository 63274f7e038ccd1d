// Stand-in of Minecraft's Entity with Forge's updateBlocked (see README).
package net.minecraft.entity;

import java.util.Collections;

import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
	private static int nextEntityID;

	public int field_145783_c = nextEntityID++;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70142_S, field_70137_T, field_70136_U;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70126_B, field_70125_A, field_70127_C;
	public float field_70140_Q, field_70141_P;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public boolean field_70128_L;
	public int field_70173_aa;
	public int field_70172_ad;
	public int field_71093_bK;
	public boolean updateBlocked;
	protected String name = getClass().getSimpleName().replace("Entity", "");
	private boolean silent, sneaking;

	public Entity(World world) { field_70170_p = world; }

	/**
	 * Also overwrites the previous-tick position, which Minecraft's matching method leaves
	 * unchanged.
	 */
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = field_70142_S = x;
		field_70163_u = field_70137_T = y;
		field_70161_v = field_70136_U = z;
	}

	/** onUpdate: keeps the last tick's values, then moves by the motion, which then slows. */
	public void func_70071_h_() {
		field_70142_S = field_70165_t;
		field_70137_T = field_70163_u;
		field_70136_U = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		field_70141_P = field_70140_Q;
		// Moving by the motion and damping it happen here for every entity; Minecraft's base
		// update does neither.
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		field_70159_w *= 0.6;
		field_70181_x *= 0.6;
		field_70179_y *= 0.6;
	}

	@Override
	public String func_70005_c_() { return name; }

	@Override
	public void func_145747_a(ITextComponent component) {}

	public void func_70106_y() { field_70128_L = true; }

	public int func_145782_y() { return field_145783_c; }

	public float func_70032_d(Entity other) {
		double dx = field_70165_t - other.field_70165_t, dy = field_70163_u - other.field_70163_u, dz = field_70161_v - other.field_70161_v;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public double func_174818_b(BlockPos pos) { return pos.func_177954_c(field_70165_t - 0.5, field_70163_u - 0.5, field_70161_v - 0.5); }

	/**
	 * partialTicks is ignored here; Minecraft interpolates from the previous tick unless it is 1.
	 */
	public Vec3d func_174824_e(float partialTicks) { return new Vec3d(field_70165_t, field_70163_u + field_70131_O * 0.85F, field_70161_v); }

	/**
	 * partialTicks is ignored here; Minecraft interpolates rotation from the previous tick unless
	 * it is 1.
	 */
	public Vec3d func_70676_i(float partialTicks) {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5, field_70161_v); }

	public AxisAlignedBB func_174813_aQ() {
		double half = field_70130_N / 2;
		return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half, field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
	}

	public void func_174810_b(boolean isSilent) { silent = isSilent; }

	public boolean func_174814_R() { return silent; }

	public World func_130014_f_() { return field_70170_p; }

	public boolean func_70093_af() { return sneaking; }

	public void func_70095_a(boolean sneak) { sneaking = sneak; }

	public Iterable<ItemStack> func_184214_aD() { return Collections.emptyList(); }

	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	public boolean func_70097_a(DamageSource source, float amount) { return false; }

	/** onCollideWithPlayer */
	public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) {}
}
