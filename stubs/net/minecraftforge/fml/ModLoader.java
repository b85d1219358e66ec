/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

import net.minecraft.block.Blocks;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mods on the class path as Forge does: finds the mod's classes in the folder or jar
 * that holds its mods.toml, registers each @Mod.EventBusSubscriber class on its bus, notes the
 * @CapabilityInject fields, constructs each @Mod class, then fires the registry events and the
 * common and client setup events on the mod bus.
 */
public class ModLoader {
	public static List<Object> loadMods() throws IOException, URISyntaxException, ClassNotFoundException, ReflectiveOperationException {
		// Forge's logging configuration: INFO and above reach the console, so the mods' warnings show.
		Configurator.setRootLevel(Level.INFO);
		Class.forName(Blocks.class.getName());
		Class.forName(Items.class.getName());
		Class.forName(Effects.class.getName());
		Class.forName(ParticleTypes.class.getName());
		Class.forName(SoundEvents.class.getName());
		CapabilityItemHandler.register();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		List<Class<?>> modClasses = new ArrayList<>();
		for (String name : modClassNames()) {
			Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// The annotation's Dist list is ignored, so every subscriber is registered; Forge
			// skips those not listed for the running side.
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(name));
			for (Field field : type.getDeclaredFields())
				if (field.isAnnotationPresent(CapabilityInject.class))
					CapabilityManager.INJECT_FIELDS.add(field);
			if (type.isAnnotationPresent(Mod.class))
				modClasses.add(type);
		}
		List<Object> mods = new ArrayList<>();
		for (Class<?> type : modClasses)
			mods.add(type.getConstructor().newInstance());
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.POTIONS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.PARTICLE_TYPES));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
		modBus.post(new FMLCommonSetupEvent());
		// Client setup always fires here; Forge fires it only on the physical client.
		modBus.post(new FMLClientSetupEvent());
		return mods;
	}

	/** Every class under the roots that hold a META-INF/mods.toml. */
	private static List<String> modClassNames() throws IOException, URISyntaxException {
		List<String> names = new ArrayList<>();
		Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
		while (tomls.hasMoreElements()) {
			Path root = Paths.get(tomls.nextElement().toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				names.addAll(files.map(root::relativize).map(Path::toString).filter(p -> p.endsWith(".class"))
						.map(p -> p.substring(0, p.length() - 6).replace(File.separatorChar, '.')).sorted().collect(Collectors.toList()));
			}
		}
		return names;
	}
}
