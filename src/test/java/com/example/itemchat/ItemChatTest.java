/*
 * Drives ItemChat end to end through the Example host, with middle-clicks on slots, JEI entries
 * and the quest book, and with the /itemchat jei and quest commands. Results are read from the
 * players' chat lists, the client's chat and hotbar lists, JEI's shown focus and
 * ClientQuestFile.openedAt. Removing an id from ModList switches a mod off for the rest of one
 * test. Chat lines are compared as MutableComponent.toString() text, so colours and click commands
 * count.
 */
package com.example.itemchat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.itemchat.client.ClientPayloadHandler;
import com.example.itemchat.net.ItemChatNetwork;
import com.example.itemchat.server.QuestBroadcaster;
import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;
import dev.ftb.mods.ftbquests.quest.QuestObject;
import example.Example;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ItemChatTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh host that resets ModList,
     * JEI, the quest file and the connection.
     */
    private final Example host = new Example();
    private final ItemStack diamonds = new ItemStack(Example.DIAMOND, 16);
    private final AbstractContainerScreen<?> chest = new AbstractContainerScreen<>(new Slot(diamonds));

    @Test
    void loadRegistersTheChannelAndTheCommands() {
        // Needs a connection listing the "main" id; console runs (null player) of both commands
        // must sum to 0.
        assertTrue(ItemChatNetwork.CHANNEL.isRemotePresent(new ClientPacketListener(null, Set.of(ItemChat.id("main")))));
        assertEquals(0, host.run(null, "/itemchat jei minecraft:diamond") + host.run(null, "/itemchat quest 1A2B"));
    }

    @Test
    void middleClickOnASlotSharesItsItemWithEveryPlayerAndOtherClicksGoOn() {
        // None of these may cancel: no screen, no hovered slot, a right press, a middle release,
        // an empty stack; those clicks reach other handlers.
        assertFalse(host.middleClick(null) || host.middleClick(new AbstractContainerScreen<>(null))
                || host.mouse(chest, GLFW.GLFW_MOUSE_BUTTON_RIGHT, GLFW.GLFW_PRESS)
                || host.mouse(chest, GLFW.GLFW_MOUSE_BUTTON_MIDDLE, GLFW.GLFW_RELEASE)
                || host.middleClick(new AbstractContainerScreen<>(new Slot(ItemStack.f_41583_))));
        assertTrue(host.middleClick(chest));
        assertEquals(host.alex.chat, host.steve.chat);
        assertEquals("[[物品] Alex 展示了 Diamond ×16 [检查] {Alex AQUA} {Diamond GREEN /itemchat jei minecraft:diamond shows "
                + diamonds + "} {[检查] YELLOW bold /itemchat jei minecraft:diamond}]", host.steve.chat.toString());
    }

    @Test
    void middleClickOnAJeiEntrySharesItBeforeTheSlotBeneath() {
        // The JEI entry under the mouse wins over the chest's 16 diamonds, and a count of 1 leaves
        // the ×N part out of the line.
        host.jei.underMouse = new ItemStack(Example.DIAMOND);
        assertTrue(host.middleClick(chest));
        assertTrue(host.steve.chat.get(0).toString().startsWith("[物品] Alex 展示了 Diamond [检查] "));
    }

    @Test
    void middleClickOnAQuestSharesItWithEveryPlayerOrTellsTheSenderWhyNot() {
        assertTrue(host.middleClick(new QuestScreen(Example.QUEST)));
        assertEquals("[[任务] Alex 展示了 Mine diamonds [检查任务] {Alex AQUA} {Mine diamonds GREEN /itemchat quest "
                + "0000000000001A2B} {[检查任务] YELLOW bold /itemchat quest 0000000000001A2B}]", host.steve.chat.toString());
        QuestBroadcaster.broadcast(host.alex, 0x99);
        ModList.get().loaded.remove("ftbquests");
        QuestBroadcaster.broadcast(host.alex, Example.QUEST.id);
        // Index 0 is Alex's copy of the share; the unknown id 0x99 and the missing FTB Quests each
        // give him a red line.
        assertEquals("[找不到这条 FTB 任务：0000000000000099 RED, 当前服务器没有安装 FTB 任务，无法展示任务。 RED]",
                host.alex.chat.subList(1, 3).toString());
        assertEquals(1, host.steve.chat.size());
    }

    @Test
    void withoutItemChatOnTheServerTheClientOnlyHints() {
        Minecraft.m_91087_().connection = new ClientPacketListener(host.alex, Set.of());
        host.middleClick(chest);
        Minecraft.m_91087_().connection = null;
        host.middleClick(new QuestScreen(Example.QUEST));
        // The first hint comes from a connection without ItemChat's channel, the second from no
        // connection at all; both go above the hotbar.
        assertEquals("[当前服务器没有安装 ItemChat，无法向其他玩家展示物品。 YELLOW, 当前服务器没有安装 ItemChat，无法向其他玩家展示任务。 YELLOW]",
                host.client.aboveHotbar.toString());
        assertTrue(host.steve.chat.isEmpty());
    }

    @Test
    void jeiCommandShowsTheItemsRecipesOrTellsWhyNot() {
        Minecraft.m_91087_().m_91152_(new ChatScreen());
        assertEquals(1, host.run(host.alex, "/itemchat jei minecraft:diamond"));
        // A successful run returns 1 and closes the chat screen, and JEI shows the diamond's
        // recipes as OUTPUT.
        assertEquals(null, Minecraft.m_91087_().f_91080_);
        assertEquals("OUTPUT " + new ItemStack(Example.DIAMOND), host.jei.shown.role() + " " + host.jei.shown.ingredient());
        host.run(host.alex, "/itemchat jei minecraft:nothing");
        ModList.get().loaded.remove("jei");
        host.run(host.alex, "/itemchat jei minecraft:diamond");
        assertEquals("[未知物品：minecraft:nothing RED, 未检测到 JEI，无法查看物品配方。 YELLOW]", host.client.chat.toString());
    }

    @Test
    void questCommandOpensTheBookAtTheQuestOrTellsWhyNot() {
        Minecraft.m_91087_().m_91152_(new ChatScreen());
        assertEquals(1, host.run(host.alex, "/itemchat quest 0000000000001A2B"));
        assertEquals(null, Minecraft.m_91087_().f_91080_);
        assertEquals(Example.QUEST.id, ClientQuestFile.openedAt);
        host.quests.add(new QuestObject(0x77, "Chapter"));
        // A quest object that is not a Quest is refused like non-hex text, and the error repeats
        // the typed code.
        assertEquals(0, host.run(host.alex, "/itemchat quest nothex") + host.run(host.alex, "/itemchat quest 77"));
        ModList.get().loaded.remove("ftbquests");
        assertEquals(0, host.run(host.alex, "/itemchat quest 1A2B"));
        // With FTB Quests gone, opening on the client only hints in yellow and leaves openedAt at
        // 0x1A2B.
        ClientPayloadHandler.openQuest(1);
        assertEquals("[找不到这条 FTB 任务：nothex RED, 找不到这条 FTB 任务：77 RED, 当前服务器没有安装 FTB 任务。 RED]",
                host.alex.chat.toString());
        assertEquals("[未检测到 FTB 任务，无法查看该任务。 YELLOW]", host.client.chat.toString());
        assertEquals(Example.QUEST.id, ClientQuestFile.openedAt);
    }
}
