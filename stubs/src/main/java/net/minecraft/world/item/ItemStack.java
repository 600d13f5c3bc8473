// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

/**
 * Record equality compares item and count, unlike Minecraft's ItemStack, which compares identity.
 */
public record ItemStack(Item m_41720_, int m_41613_) {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    public ItemStack(Item item) { this(item, 1); }
    public boolean m_41619_() { return m_41720_ == null || m_41613_ <= 0; }
    public Component m_41786_() { return Component.m_237113_(m_41720_.name()); }
}
