// Stand-in for FTB Quests' QuestObjectBase.
package dev.ftb.mods.ftbquests.quest;

import net.minecraft.network.chat.Component;

public class QuestObjectBase {
    public final long id;
    private final String title;

    public QuestObjectBase(long id, String title) { this.id = id; this.title = title; }

    public Component getTitle() { return Component.m_237113_(title); }
    public static String getCodeString(long id) { return String.format("%016X", id); }

    public static long parseCodeString(String code) {
        try {
            return Long.parseUnsignedLong(code, 16);
        } catch (NumberFormatException notHex) {
            return 0L;
        }
    }
}
