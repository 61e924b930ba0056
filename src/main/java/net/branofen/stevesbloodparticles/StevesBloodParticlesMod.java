/*
 * Mod entry point that Forge builds once at load; it attaches the particle-type register to the
 * mod event bus, which must happen here, before the registry events fire, for the types to exist.
 */
package net.branofen.stevesbloodparticles;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.branofen.stevesbloodparticles.init.StevesBloodParticlesModParticleTypes;

@Mod(StevesBloodParticlesMod.MODID)
public class StevesBloodParticlesMod {
	public static final String MODID = "stevesbloodparticles";

	public StevesBloodParticlesMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		StevesBloodParticlesModParticleTypes.REGISTRY.register(bus);
	}
}
