/*
 * Registers "/itemchat jei <item>" and "/itemchat quest <id>", the commands that the broadcast
 * chat lines run when clicked. Each is answered by sending the issuing player a packet asking the
 * client to open JEI or FTB Quests. Both return 1 on success and 0 when nothing was sent,
 * including when the source is not a player.
 */
package com.example.itemchat.server;

import com.example.itemchat.ItemChat;
import com.example.itemchat.net.ItemChatNetwork;
import com.example.itemchat.net.OpenJeiPacket;
import com.example.itemchat.net.OpenQuestPacket;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

/**
 * Server commands used by the chat buttons that ItemChat generates.
 */
@Mod.EventBusSubscriber(modid = ItemChat.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ItemChatCommands {

    private static final String FTB_QUESTS_MOD_ID = "ftbquests";

    private ItemChatCommands() {
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // "quest" takes a single word because the id is a quest code string, parsed later by
        // FtbQuestServerBridge rather than by Brigadier.
        dispatcher.register(Commands.m_82127_("itemchat")
                .then(Commands.m_82127_("jei")
                        .then(Commands.m_82129_("item", ResourceLocationArgument.m_106984_())
                                .executes(context -> openInJei(
                                        context.getSource(),
                                        ResourceLocationArgument.m_107011_(context, "item")))))
                .then(Commands.m_82127_("quest")
                        .then(Commands.m_82129_("id", StringArgumentType.word())
                                .executes(context -> openInFtbQuest(
                                        context.getSource(),
                                        StringArgumentType.getString(context, "id"))))));
    }

    private static int openInJei(CommandSourceStack source, ResourceLocation itemId) {
        ServerPlayer player = source.m_230896_();
        if (player == null) {
            return 0;
        }

        // The id is forwarded here without any check against the item registry.
        ItemChatNetwork.sendToPlayer(player, new OpenJeiPacket(itemId));
        return 1;
    }

    private static int openInFtbQuest(CommandSourceStack source, String code) {
        ServerPlayer player = source.m_230896_();
        if (player == null) {
            return 0;
        }

        // This check must come before any FtbQuestServerBridge call, since that class links
        // directly to FTB Quests types.
        if (!ModList.get().isLoaded(FTB_QUESTS_MOD_ID)) {
            source.m_81352_(ItemChat.tr(
                    "itemchat.msg.no_ftbquests",
                    "当前服务器没有安装 FTB 任务。")
                    .m_130940_(ChatFormatting.RED));
            return 0;
        }

        // A code that parses to 0 or names no Quest is reported back with the raw code text, so
        // only existing quest ids are sent to the player.
        long questId = FtbQuestServerBridge.parseId(code);
        if (questId == 0 || !FtbQuestServerBridge.questExists(questId)) {
            source.m_81352_(ItemChat.tr(
                    "itemchat.msg.quest_not_found",
                    "找不到这条 FTB 任务：%s",
                    code).m_130940_(ChatFormatting.RED));
            return 0;
        }

        ItemChatNetwork.sendToPlayer(player, new OpenQuestPacket(questId));
        return 1;
    }
}
