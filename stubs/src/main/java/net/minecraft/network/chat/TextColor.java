// Stand-in for Minecraft's TextColor.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * No RGB value, unlike Minecraft's TextColor.
 */
public record TextColor(ChatFormatting format) {
    public static TextColor m_131270_(ChatFormatting format) { return new TextColor(format); }
}
