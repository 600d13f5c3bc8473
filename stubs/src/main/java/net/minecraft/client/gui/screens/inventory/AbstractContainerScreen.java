// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.Slot;

public class AbstractContainerScreen<T> extends Screen {
    private final Slot hoveredSlot;

    public AbstractContainerScreen(Slot hoveredSlot) { this.hoveredSlot = hoveredSlot; }
    /**
     * Fixed at construction; Minecraft's screen updates its hovered slot from the mouse while
     * rendering.
     */
    public Slot getSlotUnderMouse() { return hoveredSlot; }
}
