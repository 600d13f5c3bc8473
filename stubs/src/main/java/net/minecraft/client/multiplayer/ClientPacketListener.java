// Stand-in for Minecraft's ClientPacketListener, also its Connection.
package net.minecraft.client.multiplayer;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public record ClientPacketListener(ServerPlayer player, Set<ResourceLocation> channels) {
    public ClientPacketListener m_104910_() { return this; }
}
