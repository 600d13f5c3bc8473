// Stand-in for Forge's NetworkEvent; work runs at once.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public final class NetworkEvent {
    public record Context(ServerPlayer getSender) {
        public void enqueueWork(Runnable work) { work.run(); }
        /**
         * Ignored here; Forge records the flag.
         */
        public void setPacketHandled(boolean handled) { }
    }
}
