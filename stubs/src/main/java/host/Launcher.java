// Stand-in for the game's start under Fabric Loader or NeoForge's FML: boots the stand-in game in a game folder,
// loads the mod as that loader does, then plays the player's actions read from standard input.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1294;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_746;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.FogType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public final class Launcher {
    private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();
    public static Minecraft game;
    private static UnaryOperator<class_437> configScreen;

    public static void main(String[] args) throws Exception {
        boot(args[0], Path.of(args.length > 1 ? args[1] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                act(line.trim().split("\\s+"));
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            game.player.overlayMessages.forEach(message -> System.out.println("message: " + message.getString()));
            game.player.overlayMessages.clear();
        }
    }

    public static void boot(String loader, Path gameDir) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        game = new Minecraft(gameDir);
        class_2561.loadLanguage("minecraft");
        if (loader.equals("fabric")) {
            FabricLoader.getInstance().gameDir = gameDir;
            JsonObject mod = MixinHost.fabricMod();
            class_2561.loadLanguage(mod.get("id").getAsString());
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            // Only the client entrypoints run here, whereas Fabric Loader also runs each mod's
            // main entrypoints, before the client ones.
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
            }
            for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) {
                configScreen = ((ModMenuApi) create(name.getAsString())).getModConfigScreenFactory()::create;
            }
        } else if (loader.equals("neoforge")) {
            FMLPaths.gameDir = gameDir;
            Class<?> modClass = findModClass();
            class_2561.loadLanguage(modClass.getAnnotation(Mod.class).value());
            IEventBus modBus = BusBuilder.builder().build();
            ModContainer container = new ModContainer();
            // This stub only accepts a constructor taking exactly IEventBus and ModContainer,
            // whereas FML also accepts other constructor shapes, such as ones taking Dist or only
            // some of these arguments.
            modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
            // Only the key-mapping event is posted to the mod bus here, whereas FML also posts
            // loading events such as FMLClientSetupEvent.
            modBus.post(new RegisterKeyMappingsEvent(game.options));
            container.getCustomExtension(IConfigScreenFactory.class)
                    .ifPresent(factory -> configScreen = parent -> factory.createScreen(container, parent));
        } else {
            throw new IllegalArgumentException("loader must be fabric or neoforge, not " + loader);
        }
        game.method_1508();
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className, true, LOADER).getConstructor().newInstance();
    }

    private static Class<?> findModClass() throws Exception {
        URI toml = LOADER.getResource("META-INF/neoforge.mods.toml").toURI();
        if (toml.getScheme().equals("jar")) {
            FileSystems.newFileSystem(toml, Map.of());
        }
        Path root = Path.of(toml).getParent().getParent();
        List<Path> classes = Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList();
        for (Path path : classes) {
            if (new String(Files.readAllBytes(path), "ISO-8859-1").contains("Lnet/neoforged/fml/common/Mod;")) {
                String name = root.relativize(path).toString().replace(".class", "").replace('/', '.');
                Class<?> modClass = Class.forName(name, true, LOADER);
                Mod mod = modClass.getAnnotation(Mod.class);
                if (mod != null && Arrays.asList(mod.dist()).contains(Dist.CLIENT)) {
                    return modClass;
                }
            }
        }
        throw new IllegalStateException("no @Mod class for the client in " + root);
    }

    public static void act(String[] words) throws Exception {
        class_746 player = game.player;
        switch (words[0]) {
            case "key" -> {
                KeyMapping.click(Integer.parseInt(words[1]));
                game.method_1508();
            }
            case "bind" -> game.options.keyMappings.stream().filter(key -> key.getName().equals(words[1])).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("no key mapping " + words[1]))
                    .setKey(Integer.parseInt(words[2]));
            case "config" -> {
                game.method_1507(new class_437(class_2561.method_43470("Mods")) { });
                game.method_1507(configScreen.apply(game.field_1755));
            }
            case "click" -> ((class_4185) widget(words, words.length)).method_25306();
            case "slide" -> ((class_357) widget(words, words.length - 1))
                    .method_25347(Double.parseDouble(words[words.length - 1]));
            case "screen" -> {
                if (game.field_1755 == null) {
                    System.out.println("screen: none, in game");
                    return;
                }
                System.out.println("screen: " + game.field_1755.field_22785.getString());
                class_332 graphics = new class_332();
                game.field_1755.method_25394(graphics, 0, 0, 0.0F);
                graphics.drawn.forEach(System.out::println);
            }
            case "frame" -> {
                List<String> state = Arrays.asList(words);
                player.creative = state.contains("creative");
                player.burning = state.contains("burning");
                player.wearsPumpkin = state.contains("pumpkin");
                player.effects.clear();
                Arrays.stream(class_1294.values()).filter(e -> state.contains(e.id)).forEach(player.effects::add);
                player.eyesIn = Arrays.stream(FogType.values()).filter(f -> state.contains(f.name().toLowerCase()))
                        .findFirst().orElse(FogType.NONE);
                player.offHand = new ItemStack(state.contains("shield") ? class_1802.field_8255 : class_1802.field_8162);
                List<String> drawn = new GameRenderer().render(player);
                drawn.forEach(System.out::println);
                notDrawn(player.burning, drawn, "fire overlay", "fire overlay");
                notDrawn(player.wearsPumpkin, drawn, "pumpkinblur", "pumpkin overlay");
                notDrawn(player.eyesIn == FogType.POWDER_SNOW, drawn, "powder_snow_outline", "frost overlay");
            }
            case "save" -> {
                game.options.save();
                System.out.println("options.txt: " + Files.readString(game.options.file).trim()
                        + ", gamma in force: " + game.options.gamma().get());
            }
            default -> System.out.println("actions: key, bind, config, click, slide, screen, frame, save");
        }
    }

    private static class_339 widget(String[] words, int end) {
        String text = String.join(" ", Arrays.copyOfRange(words, 1, end));
        return game.field_1755.widgets.stream().filter(w -> w.method_25369().getString().startsWith(text)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no widget " + text));
    }

    private static void notDrawn(boolean expected, List<String> drawn, String match, String what) {
        if (expected && drawn.stream().noneMatch(line -> line.contains(match))) {
            System.out.println(what + " not drawn");
        }
    }
}
