// Stand-in for Forge's NetworkRegistry.
package net.minecraftforge.network;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkRegistry {
    public static final Set<ResourceLocation> CHANNELS = new HashSet<>();

    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
            Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        // Version and both accept tests are ignored, so no version check ever runs, unlike Forge.
        CHANNELS.add(name);
        return new SimpleChannel(name);
    }

    public static Predicate<String> acceptMissingOr(String version) { return remote -> remote == null || remote.equals(version); }
}
