/*
 * Server-side FTB Quests lookups and the quest share broadcast. parseId turns a quest code string
 * back into an id, and questExists and broadcast read the quest file from FTBQuestsAPI. broadcast
 * builds a chat line whose label and button both run "/itemchat quest <code>", the command
 * ItemChatCommands answers. A missing server or quest file makes broadcast do nothing, while an id
 * that is not a Quest gets a red error sent to the sender alone.
 */
package com.example.itemchat.server;

import com.example.itemchat.ItemChat;

import dev.ftb.mods.ftbquests.api.FTBQuestsAPI;
import dev.ftb.mods.ftbquests.quest.BaseQuestFile;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.QuestObject;
import dev.ftb.mods.ftbquests.quest.QuestObjectBase;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Server-only access to FTB Quests.
 *
 * <p>This class is loaded only after the caller has checked that FTB Quests is
 * present, so plain ItemChat servers never need FTB Quests on their
 * classpath.</p>
 */
final class FtbQuestServerBridge {

    private FtbQuestServerBridge() {
    }

    static long parseId(String code) {
        return QuestObjectBase.parseCodeString(code);
    }

    /**
     * False when the quest file is unavailable or the id maps to an object that is not a Quest.
     */
    static boolean questExists(long questId) {
        BaseQuestFile file = serverQuestFile();
        return file != null && file.get(questId) instanceof Quest;
    }

    static void broadcast(ServerPlayer sender, long questId) {
        MinecraftServer server = sender.m_20194_();
        if (server == null) {
            return;
        }

        BaseQuestFile file = serverQuestFile();
        if (file == null) {
            return;
        }

        Quest quest = questById(file, questId);
        if (quest == null) {
            sender.m_213846_(ItemChat.tr(
                    "itemchat.msg.quest_not_found",
                    "找不到这条 FTB 任务：%s",
                    QuestObjectBase.getCodeString(questId)).m_130940_(ChatFormatting.RED));
            return;
        }

        // The code string goes into the command text and is parsed back by parseId when
        // ItemChatCommands runs it.
        String code = QuestObjectBase.getCodeString(questId);
        ClickEvent openQuest = new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/itemchat quest " + code);
        MutableComponent questLabel = quest.getTitle().m_6881_()
                .m_130938_(style -> style.m_131148_(TextColor.m_131270_(ChatFormatting.GREEN))
                        .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_,
                                ItemChat.tr("itemchat.chat.quest_label.hover", "点击在 FTB 任务中查看这条任务")))
                        .m_131142_(openQuest));

        MutableComponent checkButton = ItemChat.tr("itemchat.chat.check_quest", "[检查任务]")
                .m_130938_(style -> style.m_131148_(TextColor.m_131270_(ChatFormatting.YELLOW))
                        .m_131136_(true)
                        .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_,
                                ItemChat.tr("itemchat.chat.check_quest.hover", "点击打开 FTB 任务书并定位到这条任务")))
                        .m_131142_(openQuest));

        // Arguments fill %1$s, %2$s and %3$s in order. The sender's name is flattened to a plain
        // string and recoloured aqua, so its own styling is dropped.
        MutableComponent message = ItemChat.tr(
                "itemchat.chat.share_quest",
                "[任务] %1$s 展示了 %2$s %3$s",
                Component.m_237113_(sender.m_7755_().getString()).m_130940_(ChatFormatting.AQUA),
                questLabel,
                checkButton);

        // The same message object is sent to each player in the server's m_6846_().m_11314_()
        // list.
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            player.m_213846_(message);
        }
    }

    private static Quest questById(BaseQuestFile file, long questId) {
        QuestObject object = file.get(questId);
        return object instanceof Quest quest ? quest : null;
    }

    private static BaseQuestFile serverQuestFile() {
        return FTBQuestsAPI.api().getQuestFile(false);
    }
}
