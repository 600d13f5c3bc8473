// Stand-in for FTB Quests' Quest.
package dev.ftb.mods.ftbquests.quest;

public final class Quest extends QuestObject {
    public Quest(long id, String title) { super(id, title); }
}
