/*
 * Client-side endpoints for the open-item and open-quest requests relayed by the server. Each
 * endpoint checks its precondition: a registered item id, or JEI or FTB Quests being loaded. A
 * failure is reported to the local player in colour; otherwise any chat screen is cleared before
 * handing off to the JEI or FTB Quests helper.
 */
package com.example.itemchat.client;

import com.example.itemchat.ItemChat;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Receives payloads relayed by the server and opens JEI/FTB Quests
 * on the client.
 */
public final class ClientPayloadHandler {

    private static final String JEI_MOD_ID = "jei";
    private static final String FTB_QUESTS_MOD_ID = "ftbquests";

    private ClientPayloadHandler() {
    }

    public static void openJei(ResourceLocation itemId) {
        Item item = ForgeRegistries.ITEMS.getValue(itemId);
        // containsKey, not the looked-up value, decides whether the id is known. The item is used
        // only after this check passes.
        if (!ForgeRegistries.ITEMS.containsKey(itemId)) {
            notifyPlayer(ItemChat.tr("itemchat.msg.unknown_item",
                    "未知物品：%s", itemId), ChatFormatting.RED);
            return;
        }

        if (!ModList.get().isLoaded(JEI_MOD_ID)) {
            notifyPlayer(ItemChat.tr(
                    "itemchat.msg.no_jei",
                    "未检测到 JEI，无法查看物品配方。"), ChatFormatting.YELLOW);
            return;
        }

        closeChatScreen();
        JeiIntegration.showRecipes(new ItemStack(item));
    }

    public static void openQuest(long questId) {
        if (!ModList.get().isLoaded(FTB_QUESTS_MOD_ID)) {
            notifyPlayer(ItemChat.tr(
                    "itemchat.msg.no_ftbquests_client",
                    "未检测到 FTB 任务，无法查看该任务。"), ChatFormatting.YELLOW);
            return;
        }

        closeChatScreen();
        FtbQuestsIntegration.openQuest(questId);
    }

    /**
     * The commands that lead here are run from clicked chat links, so a ChatScreen may still be
     * showing. Only that screen type is cleared; any other screen is left as is.
     */
    private static void closeChatScreen() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91080_ instanceof ChatScreen) {
            minecraft.m_91152_(null);
        }
    }

    private static void notifyPlayer(Component text, ChatFormatting color) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            player.m_5661_(text.m_6881_().m_130940_(color), false);
        }
    }
}
