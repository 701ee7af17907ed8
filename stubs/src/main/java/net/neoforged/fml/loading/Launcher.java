// Stand-in for the loader: finds the mods on the class path and starts them (server, client <name> or data).
package net.neoforged.fml.loading;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class Launcher {
    public static final Map<String, ModContainer> MODS = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        load(Path.of(""), args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        if (args[0].equals("client")) startClient(args[1]);
        if (args[0].equals("data")) runData(Path.of("src/generated/resources"));
    }

    public static void load(Path runFolder, Dist side) throws Exception {
        // Vanilla blocks and items register first
        List.of(Blocks.AIR, Items.AIR);
        var loader = Thread.currentThread().getContextClassLoader();
        for (var descriptor : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            Path root = Path.of(descriptor.toURI()).getParent().getParent();
            var classes = new ArrayList<Class<?>>();
            try (var files = Files.walk(root)) {
                for (var file : files.map(path -> root.relativize(path).toString()).filter(path -> path.endsWith(".class")).toList()) {
                    classes.add(Class.forName(file.replace(".class", "").replace('/', '.'), false, loader));
                }
            }
            for (var mod : new TomlParser().parse(descriptor.openStream()).<List<Config>>get("mods")) {
                var container = new ModContainer(mod.get("modId"), BusBuilder.builder().build());
                MODS.put(container.getModId(), container);
                for (var type : classes) {
                    var entry = type.getAnnotation(Mod.class);
                    if (entry != null && entry.value().equals(container.getModId()) && List.of(entry.dist()).contains(side)) {
                        // Fills only IEventBus parameters with the bus and gives every other
                        // parameter the container, where NeoForge also supplies the Dist.
                        var constructor = type.getConstructors()[0];
                        constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(parameter -> parameter == IEventBus.class ? container.getEventBus() : container).toArray());
                    }
                    var subscriber = type.getAnnotation(EventBusSubscriber.class);
                    if (subscriber != null && subscriber.modid().equals(container.getModId()) && List.of(subscriber.value()).contains(side)) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? container.getEventBus() : NeoForge.EVENT_BUS).register(type);
                }
            }
        }

        loadConfigs(runFolder);
        MODS.values().forEach(mod -> mod.getEventBus().post(new FMLCommonSetupEvent()));
    }

    public static void loadConfigs(Path runFolder) throws Exception {
        Files.createDirectories(runFolder.resolve("config"));
        for (var mod : MODS.values()) {
            for (var config : mod.getConfigs()) {
                try (var file = CommentedFileConfig.builder(runFolder.resolve("config/" + config.fileName())).preserveInsertionOrder().sync().build()) {
                    file.load();
                    config.spec().load(file);
                    file.save();
                }
            }
        }
    }

    public static void startClient(String userName) {
        new Minecraft(new User(userName));
        MODS.values().forEach(mod -> mod.getEventBus().post(new FMLClientSetupEvent()));
    }

    public static void runData(Path output) throws Exception {
        for (var mod : MODS.values()) {
            var generator = new DataGenerator(output);
            mod.getEventBus().post(new GatherDataEvent(generator, CompletableFuture.completedFuture(RegistryAccess.INSTANCE)));
            generator.run();
        }
    }
}
