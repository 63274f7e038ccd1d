// Stand-in of Minecraft's World with Forge's hooks (see README).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.world.BlockEvent;

public class World {
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final List<Object[]> scheduled = new ArrayList<>();
	private final GameRules rules = new GameRules();
	private final Random rand = new Random();
	private long worldTime, totalTime;

	public World(boolean isRemote, int dimension) {
		field_72995_K = isRemote;
		field_73011_w = new WorldProvider(dimension);
	}

	public IBlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

	/** Flag 1 notifies the neighbours (Forge's NeighborNotifyEvent first, which can cancel it). */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		IBlockState old = blocks.put(pos, state);
		if (old == null || old.func_177230_c() != state.func_177230_c())
			state.func_177230_c().func_176213_c(this, pos, state);
		if ((flags & 1) != 0 && !MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(this, pos, state, EnumSet.allOf(EnumFacing.class), false))) {
			for (EnumFacing side : EnumFacing.values()) {
				BlockPos next = pos.func_177972_a(side);
				func_180495_p(next).func_177230_c().func_189540_a(func_180495_p(next), this, next, state.func_177230_c(), pos);
			}
		}
		// Always true here, even for a y outside 0 to 255 or an unchanged state, where Minecraft
		// returns false.
		return true;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

	/**
	 * dropBlock is ignored: nothing drops and no break effect plays, unlike Minecraft.
	 */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) { return func_175698_g(pos); }

	/**
	 * Only height decides here: any x and z count as loaded, while Minecraft also needs the chunk
	 * loaded.
	 */
	public boolean func_175667_e(BlockPos pos) { return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256; }

	/**
	 * Always true here, so spawn protection never refuses an edit.
	 */
	public boolean func_175660_a(EntityPlayer player, BlockPos pos) { return true; }

	/** scheduleUpdate: the block's updateTick runs after delay ticks if it is still there. */
	public void func_175684_a(BlockPos pos, Block block, int delay) { scheduled.add(new Object[] { pos, block, totalTime + delay }); }

	/** rayTraceBlocks: the first block that is not air on the line, and the face it is entered by. */
	public RayTraceResult func_72933_a(Vec3d from, Vec3d to) {
		BlockPos last = new BlockPos(from.field_72450_a, from.field_72448_b, from.field_72449_c);
		for (double t = 0; t <= 1; t += 0.005) {
			BlockPos pos = new BlockPos(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * t,
					from.field_72448_b + (to.field_72448_b - from.field_72448_b) * t, from.field_72449_c + (to.field_72449_c - from.field_72449_c) * t);
			// Any block but air stops the trace here, water and lava included, while Minecraft's
			// default trace passes through liquids.
			if (func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) {
				for (EnumFacing side : EnumFacing.values())
					if (pos.func_177972_a(side).equals(last))
						return new RayTraceResult(pos, side);
				return new RayTraceResult(pos, EnumFacing.UP);
			}
			last = pos;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : field_72996_f)
			if (type.isInstance(entity) && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box))
				found.add((T) entity);
		return found;
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : field_72996_f)
			if (entity.func_145782_y() == id)
				return entity;
		return null;
	}

	/** spawnEntity: joins unless Forge's EntityJoinWorldEvent is cancelled. */
	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		entity.field_71093_bK = field_73011_w.func_186058_p();
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
			return false;
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer)
			field_73010_i.add((EntityPlayer) entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		field_72996_f.remove(entity);
		field_73010_i.remove(entity);
	}

	public long func_72820_D() { return worldTime; }

	public void func_72877_b(long time) { worldTime = time; }

	public GameRules func_82736_K() { return rules; }

	/**
	 * Plays nothing here.
	 */
	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {}

	public LootTableManager func_184146_ak() { return null; }

	/** One tick: time, due block updates, then every entity that Forge's updateBlocked does not hold. */
	public void tick() {
		worldTime++;
		totalTime++;
		for (Object[] update : new ArrayList<>(scheduled)) {
			if ((long) update[2] <= totalTime) {
				scheduled.remove(update);
				BlockPos pos = (BlockPos) update[0];
				if (func_180495_p(pos).func_177230_c() == update[1])
					((Block) update[1]).func_180650_b(this, pos, func_180495_p(pos), rand);
			}
		}
		for (Entity entity : new ArrayList<>(field_72996_f)) {
			entity.field_70173_aa++;
			if (!entity.updateBlocked)
				entity.func_70071_h_();
		}
		field_73010_i.removeIf(player -> player.field_70128_L);
		field_72996_f.removeIf(entity -> entity.field_70128_L);
	}
}
