package com.example.itemchat.net;

/**
 * Client to server: the player shares this quest with every player.
 */
public record ShareQuestPacket(long questId) {
}
