package com.example.itemchat;

import com.example.itemchat.net.ItemChatNetwork;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;

/**
 * Main entry point of the mod. Holds the mod ID and shared helpers.
 */
@Mod(ItemChat.MOD_ID)
public final class ItemChat {

    public static final String MOD_ID = "itemchat";

    public ItemChat() {
        // Registers the network channel and its packets.
        ItemChatNetwork.register();
    }

    /**
     * Builds an ID in this mod's namespace, so "foo" becomes "itemchat:foo".
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }

    /**
     * Translatable text that shows the given fallback wherever the key is missing from the
     * client's language files.
     */
    public static MutableComponent tr(String key, String fallback, Object... args) {
        return Component.m_264642_(key, fallback, args);
    }
}
