// Plain stand-in host: does the loader's and the game's part so the mod runs here; not Minecraft, Fabric or NeoForge.
package standin;

import java.io.*;
import java.lang.reflect.Constructor;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.*;
import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.*;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.world.poi.ExtendPoiTypesEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.ClassNode;

/**
 * Stands in for the game with no tick loop: each input line is one action, after which queued
 * tasks run once, an open menu is rechecked and the screen is printed only when it changed.
 */
public final class Host {
	private final boolean fabric;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private final PrintStream out = new PrintStream(printed, true);
	private final Path modRoot;
	private final Minecraft minecraft;
	private final ServerLevel level = new ServerLevel();
	private final ServerPlayer player = new ServerPlayer();
	private final CommandSourceStack source;
	private final CommandDispatcher<CommandSourceStack> serverCommands = new CommandDispatcher<>(), clientCommands = new CommandDispatcher<>();
	private final CommandDispatcher<FabricClientCommandSource> fabricClientCommands = new CommandDispatcher<>();
	private final ModContainer container = new ModContainer();
	private final List<CraftingRecipe> recipes = new ArrayList<>();
	private int containerId;
	private String shown = "No screen";
	private Screen shownScreen;

	public static void main(String[] args) throws Exception {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		Host host = new Host(args[0], Path.of(System.getProperty("dalmenex.gameDir", "run")));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) System.out.print(host.run(line));
	}

	public Host(String loader, Path gameDirectory) throws Exception {
		fabric = loader.equals("fabric");
		source = new CommandSourceStack(player, level, new Vec3(0.5, 64, 0.5), Commands.LEVEL_GAMEMASTERS, out::println);
		Path modFile = Path.of(ClassLoader.getSystemResource(fabric ? "fabric.mod.json" : "META-INF/neoforge.mods.toml").toURI());
		modRoot = fabric ? modFile.getParent() : modFile.getParent().getParent();
		Bootstrap.bootStrap();
		minecraft = new Minecraft(gameDirectory.toFile());
		if (fabric) startFabric();
		else startNeoForge();
		for (Path file : files("assets", file -> file.endsWith("lang/en_us.json"))) Language.load(Files.newInputStream(file));
		for (Path file : files("data", file -> file.getParent().endsWith("recipe"))) {
			JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
			recipes.add((CraftingRecipe) BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse(json.get("type").getAsString())).codec().decode(json));
		}
	}

	public ServerPlayer player() { return player; }
	public ServerLevel level() { return level; }

	private List<Path> files(String folder, Predicate<Path> filter) throws IOException {
		try (Stream<Path> files = Files.walk(modRoot.resolve(folder))) {
			return files.filter(filter).sorted().toList();
		}
	}

	private void startFabric() throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(MixinAgent.reader("fabric.mod.json")).getAsJsonObject().getAsJsonObject("entrypoints");
		// Each entrypoint is read as a plain class name and built with its no-argument
		// constructor; Fabric also accepts object entries with an adapter and a value, and
		// getAsString throws on such an entry here.
		for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
		// Both callbacks get null where Fabric passes a CommandBuildContext, so a callback that
		// reads registries from it gets null.
		CommandRegistrationCallback.EVENT.invoker().register(serverCommands, null, Commands.CommandSelection.INTEGRATED);
		ClientCommandRegistrationCallback.EVENT.invoker().register(fabricClientCommands, null);
	}

	// Constructs every @Mod class of the mod, common ones first, then posts the events NeoForge would.
	private void startNeoForge() throws Exception {
		IEventBus modBus = BusBuilder.builder().build();
		List<Class<?>> mods = new ArrayList<>();
		for (Path file : files("", file -> file.toString().endsWith(".class"))) {
			ClassNode node = new ClassNode();
			new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
			if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(a -> a.desc.equals(Type.getDescriptor(Mod.class)))) {
				mods.add(Class.forName(Type.getObjectType(node.name).getClassName()));
			}
		}
		mods.sort(Comparator.comparingInt(mod -> -mod.getAnnotation(Mod.class).dist().length));
		for (Class<?> mod : mods) {
			Constructor<?> constructor = mod.getConstructors()[0];
			// Any constructor parameter that is not IEventBus receives the ModContainer, whereas
			// NeoForge also supplies a Dist to a parameter of that type.
			constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(type -> type == IEventBus.class ? modBus : container).toArray());
		}
		// RegisterEvent is posted only for these four registries, while NeoForge posts it once for
		// every registry.
		for (var registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.RECIPE_SERIALIZER, BuiltInRegistries.CREATIVE_MODE_TAB)) {
			modBus.post(new RegisterEvent(registry));
		}
		// Only the five events below follow registration; NeoForge's other lifecycle events, such
		// as FMLCommonSetupEvent, are never posted here.
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new ExtendPoiTypesEvent());
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(serverCommands));
		NeoForge.EVENT_BUS.post(new RegisterClientCommandsEvent(clientCommands));
	}

	// Runs the actions in turn and returns what the player saw.
	public String run(String... actions) {
		printed.reset();
		for (String action : actions) act(action);
		return printed.toString();
	}

	private void act(String line) {
		String[] words = line.trim().split("\\s+");
		Screen screen = minecraft.gui.screen();
		try {
			switch (words[0]) {
				case "use" -> use(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
				case "click" -> screen.children().get(Integer.parseInt(words[1]) - 1).onPress();
				case "close" -> { if (screen != null) screen.onClose(); }
				case "config" -> minecraft.gui.setScreen(container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, screen));
				case "craft" -> craft(Integer.parseInt(words[1]), Arrays.asList(words).subList(2, words.length));
				case "tab" -> BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> out.println("Tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab)
						+ " \"" + tab.getDisplayName().getString() + "\", icon " + name(tab.getIconItem()) + "\n" + tab.getDisplayItems().size() + " items: "
						+ tab.getDisplayItems().stream().map(Host::name).collect(Collectors.joining(" "))));
				case "inspect" -> inspect(Objects.requireNonNull(BuiltInRegistries.BLOCK.getValue(Identifier.parse(words[1])), "no such block"));
				default -> {
					if (line.startsWith("/")) command(line.trim().substring(1));
					else if (!line.isBlank()) out.println("Unknown action");
				}
			}
		} catch (RuntimeException error) {
			out.println("Error: " + error);
		}
		minecraft.runAllTasks();
		// As the server does each tick, a menu whose block is gone closes.
		if (minecraft.gui.screen() instanceof AbstractContainerScreen<?> open && !open.getMenu().stillValid(player)) minecraft.gui.setScreen(null);
		printScreen();
	}

	// Client commands first; a line they do not know goes to the server.
	private void command(String command) {
		try {
			try {
				if (fabric) fabricClientCommands.execute(command, new FabricClientCommandSource() {});
				else clientCommands.execute(command, source);
			} catch (CommandSyntaxException notClient) {
				if (!notClient.getMessage().startsWith(CommandDispatcher.UNKNOWN_COMMAND)) throw notClient;
				serverCommands.execute(command, source);
			}
		} catch (CommandSyntaxException error) {
			out.println("Error: " + error.getMessage());
		}
	}

	private void use(BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		MenuProvider provider = state.getMenuProvider(level, pos);
		if (provider == null) {
			out.println(state + " opens nothing");
			return;
		}
		Inventory inventory = player.getInventory();
		AbstractContainerMenu menu = provider.createMenu(++containerId, inventory, player);
		Component title = provider.getDisplayName();
		minecraft.gui.setScreen(menu instanceof CraftingMenu crafting ? new CraftingScreen(crafting, inventory, title)
				: menu instanceof LoomMenu loom ? new LoomScreen(loom, inventory, title)
				: menu instanceof CartographyTableMenu cartography ? new CartographyTableScreen(cartography, inventory, title)
				: menu instanceof SmithingMenu smithing ? new SmithingScreen(smithing, inventory, title)
				: new GrindstoneScreen((GrindstoneMenu) menu, inventory, title));
	}

	private void craft(int width, List<String> cells) {
		List<ItemStack> items = new ArrayList<>();
		for (String cell : cells) items.add(cell.equals("-") ? ItemStack.EMPTY : new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(cell))));
		while (items.size() % width != 0) items.add(ItemStack.EMPTY);
		CraftingInput input = CraftingInput.of(width, items.size() / width, items);
		out.println(recipes.stream().filter(recipe -> recipe.matches(input, level)).findFirst()
				.map(recipe -> "Crafted " + name(recipe.assemble(input))).orElse("No recipe matches"));
	}

	private static String name(ItemStack stack) { return String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem())); }

	private void inspect(Block block) {
		BlockState state = block.defaultBlockState();
		BlockPos pos = new BlockPos(0, 0, 0);
		FlammableBlockRegistry.Entry entry = FlammableBlockRegistry.getDefaultInstance().get(block);
		String fire = fabric ? entry.burnChance() + "/" + entry.spreadChance()
				: block.getFlammability(state, level, pos, Direction.UP) + "/" + block.getFireSpreadSpeed(state, level, pos, Direction.UP);
		out.println(BuiltInRegistries.BLOCK.getKey(block) + ": lava " + state.ignitedByLava() + ", fire " + fire + ", job sites "
				+ block.getStateDefinition().getPossibleStates().stream().collect(Collectors.groupingBy(s -> PoiTypes.forState(s).map(poi -> String.valueOf(BuiltInRegistries.POINT_OF_INTEREST_TYPE.getKey(poi.value()))).orElse("none"), Collectors.counting())));
		if (!fabric) {
			Level scratch = new Level();
			scratch.setBlock(pos, state, Block.UPDATE_ALL);
			out.println("item handler " + (Capabilities.Item.BLOCK.getCapability(scratch, pos, state, null, Direction.UP) != null));
		}
	}

	private void printScreen() {
		Screen screen = minecraft.gui.screen();
		String now = "No screen";
		if (screen != null) {
			GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
			screen.extractRenderState(graphics, 0, 0, 0);
			now = "Screen " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\"\n  " + String.join("\n  ", graphics.drawn());
		}
		if (!now.equals(shown) || screen != shownScreen) out.println(now);
		shown = now;
		shownScreen = screen;
	}
}
