package com.example.itemchat.net;

import net.minecraft.world.item.ItemStack;

/**
 * Client to server: the player shares this stack with every player.
 */
public record ShareItemPacket(ItemStack stack) {
}
