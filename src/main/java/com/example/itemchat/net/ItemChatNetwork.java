/*
 * Sets up the Forge SimpleChannel for ItemChat's four messages, with one send call for each
 * direction. register() binds each record class to a discriminator, encoder, decoder and handler,
 * so it must run before any message is sent. Item and quest shares go from client to server, to
 * ItemBroadcaster and QuestBroadcaster; requests to open JEI or the quest book come back to
 * ClientPayloadHandler. Every handler goes through onMainThread, which defers its work to the game
 * thread.
 */
package com.example.itemchat.net;

import com.example.itemchat.ItemChat;
import com.example.itemchat.client.ClientPayloadHandler;
import com.example.itemchat.server.ItemBroadcaster;
import com.example.itemchat.server.QuestBroadcaster;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The channel between ItemChat's client and server, and its four messages.
 */
public final class ItemChatNetwork {

    /**
     * acceptMissingOr lets a peer connect when it reports this same string or lacks the channel; a
     * peer with any other version is refused.
     */
    private static final String PROTOCOL_VERSION = "1";

    /** Accepts a remote side without ItemChat, so that isRemotePresent tells whether the server has it. */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(ItemChat.id("main"),
            () -> PROTOCOL_VERSION,
            NetworkRegistry.acceptMissingOr(PROTOCOL_VERSION),
            NetworkRegistry.acceptMissingOr(PROTOCOL_VERSION));

    private ItemChatNetwork() {
    }

    /**
     * Discriminators 0 to 3 identify each message on the wire, so both sides must register the
     * same class under the same number.
     */
    public static void register() {
        CHANNEL.registerMessage(0, ShareItemPacket.class,
                (packet, buf) -> buf.m_130055_(packet.stack()),
                buf -> new ShareItemPacket(buf.m_130267_()),
                onMainThread((packet, sender) -> ItemBroadcaster.broadcast(sender, packet.stack())));
        CHANNEL.registerMessage(1, ShareQuestPacket.class,
                (packet, buf) -> buf.writeLong(packet.questId()),
                buf -> new ShareQuestPacket(buf.readLong()),
                onMainThread((packet, sender) -> QuestBroadcaster.broadcast(sender, packet.questId())));
        CHANNEL.registerMessage(2, OpenJeiPacket.class,
                (packet, buf) -> buf.m_130085_(packet.itemId()),
                buf -> new OpenJeiPacket(buf.m_130281_()),
                onMainThread((packet, sender) -> ClientPayloadHandler.openJei(packet.itemId())));
        CHANNEL.registerMessage(3, OpenQuestPacket.class,
                (packet, buf) -> buf.writeLong(packet.questId()),
                buf -> new OpenQuestPacket(buf.readLong()),
                onMainThread((packet, sender) -> ClientPayloadHandler.openQuest(packet.questId())));
    }

    public static void sendToServer(Object message) {
        CHANNEL.sendToServer(message);
    }

    public static void sendToPlayer(ServerPlayer player, Object message) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    /** Runs a packet's work on the main thread; the sender is null on the client. */
    private static <M> BiConsumer<M, Supplier<NetworkEvent.Context>> onMainThread(BiConsumer<M, ServerPlayer> work) {
        return (packet, context) -> {
            NetworkEvent.Context ctx = context.get();
            // The sender is read from the same context inside the deferred work; the two client
            // handlers take no sender.
            ctx.enqueueWork(() -> work.accept(packet, ctx.getSender()));
            ctx.setPacketHandled(true);
        };
    }
}
