// Not part of the mod: a short example that does the game's part on the stand-in, as a single-player game would.
package example;

import java.util.Arrays;

import net.branofen.stevesbloodparticles.network.StevesBloodParticlesModVariables;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

// Arguments: <entity type id> <width> <height> <damage> [name=value ...]
public class SinglePlayerExample {
	public static void main(String[] args) {
		if (args.length < 4)
			throw new IllegalArgumentException("Arguments: <entity type id> <width> <height> <damage> [name=value ...]");
		ModLoader loader = ModLoader.load(Dist.CLIENT);
		ServerLevel overworld = startWorld(Arrays.copyOfRange(args, 4, args.length));
		LivingEntity entity = new LivingEntity(new EntityType<>(new ResourceLocation(args[0]), Float.parseFloat(args[1]), Float.parseFloat(args[2])), overworld);
		entity.m_6034_(0, 64, 0);
		MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(entity, Float.parseFloat(args[3])));
		for (ServerLevel.SentParticles sent : overworld.sent)
			System.out.printf("sendParticles %s at %.2f %.2f %.2f count %d spread %.4f %.4f %.4f speed %.2f%n", ForgeRegistries.PARTICLE_TYPES.getKey(sent.type().getType()), sent.x(), sent.y(), sent.z(), sent.count(), sent.dx(), sent.dy(), sent.dz(), sent.speed());
		// The player's client makes one particle of each call, with the call's speed on each axis.
		for (ServerLevel.SentParticles sent : overworld.sent) {
			// The game's client instead makes count particles per call, each offset by a Gaussian
			// times dx, dy and dz and moving at a Gaussian times speed per axis. Only a count of 0
			// makes a single particle, with speed times dx, dy and dz.
			TextureSheetParticle particle = (TextureSheetParticle) loader.particleEngine.createParticle(sent.type(), sent.x(), sent.y(), sent.z(), sent.speed(), sent.speed(), sent.speed());
			System.out.printf("particle %s quad size %.4f lifetime %d gravity %.2f physics %b speed %.4f %.4f %.4f sprite %s%n", particle.getClass().getSimpleName(), particle.f_107663_, particle.f_107225_, particle.f_107226_, particle.f_107219_,
					particle.f_107215_, particle.f_107216_, particle.f_107217_, particle.sprite.name());
		}
	}

	// A new server whose overworld has the mod's settings saved with the given name=value changes.
	public static ServerLevel startWorld(String... settings) {
		ServerLevel overworld = new MinecraftServer().m_129880_(Level.f_46428_);
		CompoundTag saved = new StevesBloodParticlesModVariables.MapVariables().m_7176_(new CompoundTag());
		for (String setting : settings) {
			String[] nameValue = setting.split("=", 2);
			if (nameValue.length != 2 || !saved.contains(nameValue[0]))
				throw new IllegalArgumentException("Not a setting: " + setting);
			saved.m_128347_(nameValue[0], Double.parseDouble(nameValue[1]));
		}
		overworld.m_8895_().readFromDisk(StevesBloodParticlesModVariables.MapVariables.DATA_NAME, saved);
		return overworld;
	}
}
