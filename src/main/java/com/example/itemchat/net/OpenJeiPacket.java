package com.example.itemchat.net;

import net.minecraft.resources.ResourceLocation;

/**
 * Server to client: show this item's recipes in JEI.
 */
public record OpenJeiPacket(ResourceLocation itemId) {
}
