// Stand-in for Minecraft's server, also its PlayerList.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;

public final class MinecraftServer {
    private final List<ServerPlayer> players = new ArrayList<>();

    /**
     * Returns the server itself, standing in for its player list.
     */
    public MinecraftServer m_6846_() { return this; }
    public List<ServerPlayer> m_11314_() { return players; }
}
