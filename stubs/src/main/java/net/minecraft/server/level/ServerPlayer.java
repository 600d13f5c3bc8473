// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayer {
    private final MinecraftServer server;
    private final String name;
    public final List<Component> chat = new ArrayList<>();

    public ServerPlayer(MinecraftServer server, String name) {
        this.server = server;
        this.name = name;
        // Joins the player list on construction; Minecraft adds players when they log in.
        server.m_11314_().add(this);
    }

    public MinecraftServer m_20194_() { return server; }
    public Component m_7755_() { return Component.m_237113_(name); }
    public void m_213846_(Component message) { chat.add(message); }
}
