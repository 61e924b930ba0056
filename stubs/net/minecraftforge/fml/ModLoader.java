// Stand-in for Forge 47's mod loader, not Forge itself: it loads the mods on the classpath once, for one side.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import io.github.classgraph.AnnotationEnumValue;
import io.github.classgraph.AnnotationParameterValueList;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final String MODS_TOML = "META-INF/mods.toml";
	private static ModLoader loaded;
	public final Dist dist;
	public final IEventBus modEventBus = new EventBus();
	// The client's, which the mods' particle providers are registered in; null on a server.
	public final ParticleEngine particleEngine;

	// Each mod file is the classpath root that holds a META-INF/mods.toml; its mods are found in
	// its classes without loading them, as Forge scans a mod file.
	private ModLoader(Dist dist) throws IOException, ReflectiveOperationException {
		this.dist = dist;
		for (URL file : Collections.list(ModLoader.class.getClassLoader().getResources(MODS_TOML))) {
			String root = file.toString().substring(0, file.toString().length() - MODS_TOML.length());
			if (root.startsWith("jar:"))
				root = root.substring("jar:".length(), root.length() - "!/".length());
			try (InputStream in = file.openStream(); ScanResult scan = new ClassGraph().overrideClasspath(List.of(URI.create(root))).enableAnnotationInfo().scan()) {
				List<Config> mods = TomlFormat.instance().createParser().parse(in).get("mods");
				for (Config mod : mods)
					loadMod(mod.get("modId"), scan);
			}
		}
		// Only the particle type registry gets a RegisterEvent in this stub, where Forge posts one
		// for every registry.
		modEventBus.post(new RegisterEvent(ForgeRegistries.PARTICLE_TYPES));
		particleEngine = dist == Dist.CLIENT ? new ParticleEngine(new ClientLevel()) : null;
		if (particleEngine != null)
			modEventBus.post(new RegisterParticleProvidersEvent(particleEngine));
	}

	public static synchronized ModLoader load(Dist dist) {
		try {
			if (loaded == null)
				loaded = new ModLoader(dist);
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Loading the mods failed", e);
		}
		if (loaded.dist != dist)
			throw new IllegalStateException("The mods are already loaded for " + loaded.dist);
		return loaded;
	}

	// Constructs the @Mod class with this id, then registers each @Mod.EventBusSubscriber class of
	// its package on the bus that it names, unless its value leaves out this side.
	private void loadMod(String modId, ScanResult scan) throws ReflectiveOperationException {
		ClassInfo modClass = scan.getClassesWithAnnotation(Mod.class).stream().filter(c -> modId.equals(c.getAnnotationInfo(Mod.class).getParameterValues().getValue("value"))).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod class for the mod id " + modId));
		new FMLJavaModLoadingContext(modEventBus);
		Class.forName(modClass.getName()).getConstructor().newInstance();
		for (ClassInfo subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class)) {
			AnnotationParameterValueList values = subscriber.getAnnotationInfo(Mod.EventBusSubscriber.class).getParameterValues();
			Object[] sides = (Object[]) values.getValue("value");
			Object bus = values.getValue("bus");
			// Subscribers are matched by package in this stub, where Forge matches the
			// annotation's modid, which this annotation lacks.
			if (!subscriber.getName().startsWith(modClass.getPackageName() + ".") || sides != null && Arrays.stream(sides).noneMatch(side -> ((AnnotationEnumValue) side).getValueName().equals(dist.name())))
				continue;
			boolean onModBus = bus != null && ((AnnotationEnumValue) bus).getValueName().equals(Mod.EventBusSubscriber.Bus.MOD.name());
			(onModBus ? modEventBus : MinecraftForge.EVENT_BUS).register(Class.forName(subscriber.getName()));
		}
	}
}
