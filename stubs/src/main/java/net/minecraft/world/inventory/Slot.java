// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public record Slot(ItemStack m_7993_) {
    public boolean m_6657_() { return !m_7993_.m_41619_(); }
}
