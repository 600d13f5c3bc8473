// Stand-in for FTB Quests' API, with the server's quest file only.
package dev.ftb.mods.ftbquests.api;

import dev.ftb.mods.ftbquests.quest.BaseQuestFile;

public final class FTBQuestsAPI {
    private static final FTBQuestsAPI API = new FTBQuestsAPI();
    public BaseQuestFile serverFile;

    public static FTBQuestsAPI api() { return API; }
    public BaseQuestFile getQuestFile(boolean isClient) { return isClient ? null : serverFile; }
}
