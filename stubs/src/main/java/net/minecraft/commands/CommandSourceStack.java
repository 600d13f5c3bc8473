// Stand-in for Minecraft's CommandSourceStack; no player is the console.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer m_230896_) {
    public void m_81352_(Component message) {
        if (m_230896_ != null) {
            m_230896_.m_213846_(message);
        } else {
            System.out.println(message.getString());
        }
    }
}
