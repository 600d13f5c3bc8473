// Stand-in for Forge's SimpleChannel: a message crosses as bytes.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public final class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, BiConsumer<Object, ServerPlayer>> deliveries = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    @SuppressWarnings("unchecked")
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // The index is ignored, and each message class keeps one delivery. Encoding, decoding and
        // the handler all run at once on the calling thread, with no connection.
        deliveries.put(type, (message, sender) -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            encoder.accept((M) message, buf);
            NetworkEvent.Context context = new NetworkEvent.Context(sender);
            handler.accept(decoder.apply(buf), () -> context);
        });
    }

    public void sendToServer(Object message) { deliveries.get(message.getClass()).accept(message, Minecraft.m_91087_().m_91403_().player()); }

    public void send(Supplier<?> target, Object message) {
        ClientPacketListener client = Minecraft.m_91087_().m_91403_();
        // Delivers only when the target is the local client's player, and the handler then gets a
        // null sender.
        if (client != null && client.player() == target.get()) {
            deliveries.get(message.getClass()).accept(message, null);
        }
    }

    public boolean isRemotePresent(ClientPacketListener connection) { return connection.channels().contains(name); }
}
