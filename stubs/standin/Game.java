// Stand-in host (see README).
package standin;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class Game {
	public static final String MOD_CLASS = "com.DraroLin.TimeStop.Main";
	private static Object mod;
	public static Minecraft mc;

	public final MinecraftServer server = new MinecraftServer();
	public final WorldServer world = server.func_71218_a(0);
	public final EntityPlayerMP player;
	public final EntityPlayer clientPlayer;

	/** Loads the mod on the client side, once per JVM, with its config in configDir. */
	public static synchronized void load(File configDir) throws Exception {
		if (mod != null)
			return;
		liftReflectionFilter();
		mc = new Minecraft();
		Class<?> modClass = Class.forName(MOD_CLASS);
		mod = modClass.newInstance();
		for (Field field : modClass.getFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
			else if (proxy != null)
				field.set(null, Class.forName(proxy.clientSide()).newInstance());
		}
		List<Class<?>> classes = modClasses(modClass);
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				MinecraftForge.EVENT_BUS.register(type);
		call(new FMLPreInitializationEvent(Side.CLIENT, configDir));
		Class.forName(Blocks.class.getName());
		Class.forName(Items.class.getName());
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, Block.field_149771_c));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, Item.field_150901_e));
		Blocks.refresh();
		// Every field marked with ObjectHolder is looked up in the block registry here, whatever
		// its type. Forge instead resolves each holder against the registry that matches the
		// field's type, so item holders work there too.
		for (Class<?> type : classes)
			for (Field field : type.getDeclaredFields())
				if (field.isAnnotationPresent(GameRegistry.ObjectHolder.class))
					setFinal(field, Block.field_149771_c.func_82594_a(new ResourceLocation(field.getAnnotation(GameRegistry.ObjectHolder.class).value())));
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		call(new FMLInitializationEvent(Side.CLIENT));
		call(new FMLPostInitializationEvent(Side.CLIENT));
	}

	/** Java 17 hides Field's own members from reflection, which Java 8 (Minecraft 1.12.2's) does not. */
	private static void liftReflectionFilter() throws ReflectiveOperationException {
		Class<?> reflection;
		try {
			reflection = Class.forName("jdk.internal.reflect.Reflection");
		} catch (ClassNotFoundException java8) {
			return;
		}
		Method fields = Class.class.getDeclaredMethod("getDeclaredFields0", boolean.class);
		fields.setAccessible(true);
		for (Field field : (Field[]) fields.invoke(reflection, false)) {
			if (field.getName().equals("fieldFilterMap")) {
				field.setAccessible(true);
				field.set(null, new HashMap<>());
			}
		}
	}

	private static void setFinal(Field field, Object value) throws ReflectiveOperationException {
		Field modifiers = Field.class.getDeclaredField("modifiers");
		modifiers.setAccessible(true);
		modifiers.setInt(field, field.getModifiers() & ~Modifier.FINAL);
		field.setAccessible(true);
		field.set(null, value);
	}

	private static List<Class<?>> modClasses(Class<?> modClass) throws URISyntaxException, java.io.IOException {
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
			List<Class<?>> classes = new ArrayList<>();
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				try {
					classes.add(Class.forName(name.substring(0, name.length() - 6), false, modClass.getClassLoader()));
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}
			return classes;
		}
	}

	private static void call(Object event) throws ReflectiveOperationException {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(mod, event);
	}

	/** Starts the integrated server on a stone floor and logs the player in at its middle, facing south. */
	public Game(File configDir, String playerName) throws Exception {
		load(configDir);
		FMLCommonHandler.instance().server = server;
		call(new FMLServerStartingEvent(server));
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 2);
		mc.field_71441_e = new WorldClient(0);
		clientPlayer = new EntityPlayer(mc.field_71441_e, playerName);
		clientPlayer.func_70107_b(0.5, 64, 0.5);
		mc.field_71441_e.func_72838_d(clientPlayer);
		mc.field_71439_g = clientPlayer;
		player = new EntityPlayerMP(world, playerName);
		player.func_70107_b(0.5, 64, 0.5);
		mc.serverPlayer = player;
		world.func_72838_d(player);
		syncClient();
	}

	/** A player that joins from elsewhere: it has no client here, so nothing is sent to it. */
	public EntityPlayerMP join(String name, double x, double y, double z) {
		EntityPlayerMP other = new EntityPlayerMP(world, name);
		other.func_70107_b(x, y, z);
		world.func_72838_d(other);
		return other;
	}

	public EntityLiving spawnMob(World in, EntityLiving mob, double x, double y, double z) {
		mob.func_70107_b(x, y, z);
		in.func_72838_d(mob);
		return mob;
	}

	/** One game tick: the server's, then the client's, with its copy of the world brought up to date between. */
	public void tick() {
		// Server and client tick one after the other on the calling thread, with syncClient
		// standing in for network packets. In the real integrated game, the server runs on its own
		// thread alongside the client.
		server.tick();
		syncClient();
		mc.func_71407_l();
	}

	/** A frame drawn at partialTicks between the last tick and the next. */
	public void frame(float partialTicks) { mc.field_71460_t.func_78471_a(partialTicks, 0); }

	/** Right-click with the held item: on the client first, then on the server, each unless it is cooling down. */
	public void use() {
		use(mc.field_71441_e, clientPlayer);
		use(player.field_70170_p, player);
		syncClient();
	}

	private static void use(World in, EntityPlayer user) {
		ItemStack stack = user.func_184614_ca();
		int count = stack.func_190916_E();
		if (user.func_184811_cZ().func_185141_a(stack.func_77973_b()))
			return;
		ItemStack result = stack.func_77973_b().func_77659_a(in, user, EnumHand.MAIN_HAND).func_188398_b();
		if (result != stack || result.func_190916_E() != count)
			user.func_184611_a(EnumHand.MAIN_HAND, result.func_190926_b() ? ItemStack.field_190927_a : result);
	}

	public void sneak(boolean sneaking) {
		player.func_70095_a(sneaking);
		clientPlayer.func_70095_a(sneaking);
	}

	public void select(int slot) { player.currentItem = clientPlayer.currentItem = slot; }

	public void drop() {
		player.func_71040_bB(true);
		syncClient();
	}

	public void command(String line) { server.executeCommand(player, line); }

	/** What the server sends the client each tick: the player's inventory, and the entities around it. */
	public void syncClient() {
		for (int slot = 0; slot < player.inventory.length; slot++)
			clientPlayer.inventory[slot] = player.inventory[slot].func_77946_l();
		clientPlayer.field_71093_bK = player.field_71093_bK;
		WorldClient client = mc.field_71441_e;
		client.field_72996_f.removeIf(copy -> copy != clientPlayer && player.field_70170_p.func_73045_a(copy.func_145782_y()) == null);
		client.field_73010_i.retainAll(client.field_72996_f);
		for (Entity entity : player.field_70170_p.field_72996_f) {
			if (entity == player)
				continue;
			Entity copy = client.func_73045_a(entity.func_145782_y());
			if (copy == null) {
				try {
					copy = entity instanceof EntityPlayer ? new EntityPlayer(client, entity.func_70005_c_())
							: entity.getClass().getConstructor(World.class).newInstance(client);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
				copy.field_145783_c = entity.func_145782_y();
				client.func_72838_d(copy);
			}
			copy.field_70165_t = entity.field_70165_t;
			copy.field_70163_u = entity.field_70163_u;
			copy.field_70161_v = entity.field_70161_v;
			copy.field_70177_z = entity.field_70177_z;
			copy.field_70125_A = entity.field_70125_A;
		}
	}
}
