// Stand-in for Forge's PacketDistributor; a target supplies its player.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public final class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    public Supplier<T> with(Supplier<T> target) { return target; }
}
