// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public final class LocalPlayer {
    public final List<Component> chat = new ArrayList<>();
    public final List<Component> aboveHotbar = new ArrayList<>();

    public void m_5661_(Component message, boolean overHotbar) { (overHotbar ? aboveHotbar : chat).add(message); }
}
