// Stand-in host: Forge 47's mod loading. It finds the mod's @Mod and @Mod.EventBusSubscriber classes, constructs the mod,
// registers the subscribers on their buses and fires the registries, the configs and the entity attributes on the mod bus.
package net.minecraftforge.fml;

import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import standin.HostLoader;

public class ModLoader {
    private static boolean started;

    /** Loads the mod whose root holds META-INF/mods.toml, once for the whole JVM. */
    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        ClassLoader loader = ModLoader.class.getClassLoader();
        URI modsToml = loader.getResource("META-INF/mods.toml").toURI();
        if (modsToml.getScheme().equals("jar")) FileSystems.newFileSystem(modsToml, Map.of());
        List<Class<?>> mods = new ArrayList<>();
        List<Class<?>> subscribers = new ArrayList<>();
        try (Stream<Path> files = Files.walk(Path.of(modsToml).getParent().getParent())) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                // Read as bytes first: mixin classes must never be loaded as classes.
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations == null || node.visibleAnnotations.stream().noneMatch(a -> a.desc.startsWith("Lnet/minecraftforge/fml/common/Mod"))) continue;
                Class<?> type = Class.forName(node.name.replace('/', '.'), false, loader);
                if (type.isAnnotationPresent(Mod.class)) mods.add(type);
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(type);
            }
        }
        for (Class<?> mod : mods) mod.getConstructor().newInstance();
        for (Class<?> subscriber : subscribers) subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().register(subscriber);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new RegisterEvent(ForgeRegistries.ATTRIBUTES));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        ModLoadingContext.get().configs.forEach(config -> modBus.post(new ModConfigEvent.Loading(config)));
        modBus.post(new EntityAttributeModificationEvent());
    }

    /** Starts the mod, prints its attributes and a new player's values, then runs the main of the class named first, if any. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Registered attributes:");
        ForgeRegistries.ATTRIBUTES.getKeys().forEach(id -> System.out.println("  " + id));
        Player player = new Player(new Level(false), "Player");
        System.out.println("A new player carries:");
        for (ResourceLocation id : ForgeRegistries.ATTRIBUTES.getKeys()) {
            Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(id);
            if (player.m_21204_().m_22171_(attribute)) System.out.println("  " + id + " = " + player.m_21133_(attribute));
        }
        if (args.length > 0 && !args[0].isEmpty()) {
            HostLoader.own(args[0]);
            Class.forName(args[0], true, ModLoader.class.getClassLoader()).getMethod("main", String[].class)
                    .invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
        }
    }
}
