/*
 * Guards the quest share path. A zero id is ignored silently, and a server without FTB Quests
 * sends the sender a red notice. Only otherwise is the work passed to FtbQuestServerBridge, so
 * that class is never touched unless FTB Quests is loaded.
 */
package com.example.itemchat.server;

import com.example.itemchat.ItemChat;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModList;

/**
 * Sends a clickable FTB Quests link to every online player.
 */
public final class QuestBroadcaster {

    private static final String FTB_QUESTS_MOD_ID = "ftbquests";

    private QuestBroadcaster() {
    }

    public static void broadcast(ServerPlayer sender, long questId) {
        if (questId == 0L) {
            return;
        }
        if (!ModList.get().isLoaded(FTB_QUESTS_MOD_ID)) {
            sender.m_213846_(ItemChat.tr(
                    "itemchat.msg.no_ftbquests",
                    "当前服务器没有安装 FTB 任务，无法展示任务。")
                    .m_130940_(ChatFormatting.RED));
            return;
        }

        FtbQuestServerBridge.broadcast(sender, questId);
    }
}
