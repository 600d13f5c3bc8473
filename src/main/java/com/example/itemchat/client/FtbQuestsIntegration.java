package com.example.itemchat.client;

import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;
import dev.ftb.mods.ftbquests.quest.Quest;

import net.minecraft.client.gui.screens.Screen;

/**
 * Client-only access to FTB Quests, loaded only after the FTB Quests check.
 */
final class FtbQuestsIntegration {

    private FtbQuestsIntegration() {
    }

    /**
     * Zero when the screen is not the quest book or no quest is under the mouse.
     */
    static long getQuestIdUnderMouse(Screen screen) {
        // Any other screen gives no quest, and so does null, since instanceof is false for null.
        Quest quest = screen instanceof QuestScreen questScreen ? questScreen.getQuestUnderMouse() : null;
        return quest == null ? 0L : quest.id;
    }

    static void openQuest(long questId) {
        ClientQuestFile.openBookToQuestObject(questId);
    }
}
