// Stand-in for FTB Quests' QuestScreen.
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.client.gui.screens.Screen;

public final class QuestScreen extends Screen {
    private final Quest questUnderMouse;

    public QuestScreen(Quest questUnderMouse) { this.questUnderMouse = questUnderMouse; }
    public Quest getQuestUnderMouse() { return questUnderMouse; }
}
