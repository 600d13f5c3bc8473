package com.example.itemchat.net;

/**
 * Server to client: open the quest book at this quest.
 */
public record OpenQuestPacket(long questId) {
}
