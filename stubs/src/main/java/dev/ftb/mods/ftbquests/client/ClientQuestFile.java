// Stand-in for FTB Quests' ClientQuestFile; keeps where the book opened.
package dev.ftb.mods.ftbquests.client;

public final class ClientQuestFile {
    public static long openedAt;

    public static void openBookToQuestObject(long id) { openedAt = id; }
}
