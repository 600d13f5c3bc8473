/*
 * Turns a middle-button press over a screen into a share request sent to the server. The handler
 * tries three sources in a fixed order: a JEI item, then an FTB quest id, then a container slot's
 * stack. The first source that yields something wins and cancels the click. shareItem and
 * shareQuest both check that the server has the ItemChat channel before sending a packet;
 * otherwise they only show the local player a yellow notice.
 */
package com.example.itemchat.client;

import com.example.itemchat.ItemChat;
import com.example.itemchat.net.ItemChatNetwork;
import com.example.itemchat.net.ShareItemPacket;
import com.example.itemchat.net.ShareQuestPacket;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * Listens for the middle mouse click on any open screen and shares the JEI
 * item, FTB quest or container slot item under the cursor, depending on which
 * of JEI and FTB Quests are present.
 */
@Mod.EventBusSubscriber(modid = ItemChat.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ClientEvents {

    /**
     * Mod ids checked through ModList, so the JEI and FTB Quests helpers are only called when
     * those mods are loaded.
     */
    private static final String JEI_MOD_ID = "jei";
    private static final String FTB_QUESTS_MOD_ID = "ftbquests";

    private ClientEvents() {
    }

    /**
     * Highest priority lets this handler see the click before other listeners. Releases and
     * non-middle buttons fall through untouched.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onMouseButtonPre(InputEvent.MouseButton.Pre event) {
        if (event.getAction() != GLFW.GLFW_PRESS) {
            return;
        }
        if (event.getButton() != GLFW.GLFW_MOUSE_BUTTON_MIDDLE) {
            return;
        }

        // With no screen in f_91080_ there is nothing under the cursor to share, so the click is
        // left alone.
        Screen screen = Minecraft.m_91087_().f_91080_;
        if (screen == null) {
            return;
        }

        // An empty JEI result does not end the search. Only a non-empty stack is shared and
        // cancels the event, which keeps other listeners and default handling from also acting on
        // the same click.
        if (ModList.get().isLoaded(JEI_MOD_ID)) {
            ItemStack jeiStack = JeiIntegration.getItemStackUnderMouse();
            if (!jeiStack.m_41619_()) {
                shareItem(jeiStack);
                event.setCanceled(true);
                return;
            }
        }

        if (ModList.get().isLoaded(FTB_QUESTS_MOD_ID)) {
            // Zero stands for "no quest" here; any other id is sent as is.
            long questId = FtbQuestsIntegration.getQuestIdUnderMouse(screen);
            if (questId != 0L) {
                shareQuest(questId);
                event.setCanceled(true);
                return;
            }
        }

        // Last resort is the slot under the mouse in a container screen. A missing slot, a slot
        // failing m_6657_ or an empty stack leaves the event uncancelled.
        if (screen instanceof AbstractContainerScreen<?> containerScreen) {
            Slot slot = containerScreen.getSlotUnderMouse();
            if (slot == null || !slot.m_6657_()) {
                return;
            }
            ItemStack stack = slot.m_7993_();
            if (stack.m_41619_()) {
                return;
            }
            shareItem(stack);
            event.setCanceled(true);
        }
    }

    private static void shareItem(ItemStack stack) {
        if (!isServerChannelPresent()) {
            notifySelf(ItemChat.tr(
                    "itemchat.msg.no_itemchat_item",
                    "当前服务器没有安装 ItemChat，无法向其他玩家展示物品。"));
            return;
        }
        ItemChatNetwork.sendToServer(new ShareItemPacket(stack));
    }

    private static void shareQuest(long questId) {
        if (!isServerChannelPresent()) {
            notifySelf(ItemChat.tr(
                    "itemchat.msg.no_itemchat_quest",
                    "当前服务器没有安装 ItemChat，无法向其他玩家展示任务。"));
            return;
        }
        ItemChatNetwork.sendToServer(new ShareQuestPacket(questId));
    }

    /**
     * False when there is no connection or the server never registered ItemChatNetwork.CHANNEL, in
     * which case nothing is sent.
     */
    private static boolean isServerChannelPresent() {
        ClientPacketListener connection = Minecraft.m_91087_().m_91403_();
        return connection != null && ItemChatNetwork.CHANNEL.isRemotePresent(connection.m_104910_());
    }

    private static void notifySelf(Component text) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            player.m_5661_(text.m_6881_().m_130940_(ChatFormatting.YELLOW), true);
        }
    }
}
