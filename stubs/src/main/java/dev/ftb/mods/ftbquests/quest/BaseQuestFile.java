// Stand-in for FTB Quests' BaseQuestFile.
package dev.ftb.mods.ftbquests.quest;

import java.util.HashMap;
import java.util.Map;

public class BaseQuestFile {
    private final Map<Long, QuestObject> objects = new HashMap<>();

    public void add(QuestObject object) { objects.put(object.id, object); }
    public QuestObject get(long id) { return objects.get(id); }
}
