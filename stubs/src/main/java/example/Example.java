// The example: plays the host (Forge, a server, two players, Alex's client, JEI, FTB Quests) around ItemChat.
package example;

import com.example.itemchat.ItemChat;
import com.example.itemchat.client.ClientEvents;
import com.example.itemchat.client.JeiIntegration;
import com.example.itemchat.server.ItemChatCommands;
import com.mojang.brigadier.CommandDispatcher;
import dev.ftb.mods.ftbquests.api.FTBQuestsAPI;
import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;
import dev.ftb.mods.ftbquests.quest.BaseQuestFile;
import dev.ftb.mods.ftbquests.quest.Quest;
import java.util.Set;
import mezz.jei.api.runtime.IJeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;

public final class Example {
    public static final Item DIAMOND = new Item("Diamond");
    public static final Quest QUEST = new Quest(0x1A2BL, "Mine diamonds");
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    public final ServerPlayer alex = new ServerPlayer(new MinecraftServer(), "Alex");
    public final ServerPlayer steve = new ServerPlayer(alex.m_20194_(), "Steve");
    public final LocalPlayer client = new LocalPlayer();
    public final IJeiRuntime jei = new IJeiRuntime();
    public final BaseQuestFile quests = new BaseQuestFile();

    public Example() {
        ModList.get().loaded.clear();
        ModList.get().loaded.addAll(Set.of("jei", "ftbquests"));
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", "diamond"), DIAMOND);
        new ItemChat();
        ItemChatCommands.onRegisterCommands(new RegisterCommandsEvent(commands));
        new JeiIntegration().onRuntimeAvailable(jei);
        quests.add(QUEST);
        FTBQuestsAPI.api().serverFile = quests;
        ClientQuestFile.openedAt = 0;
        Minecraft.m_91087_().f_91074_ = client;
        Minecraft.m_91087_().connection = new ClientPacketListener(alex, Set.copyOf(NetworkRegistry.CHANNELS));
    }

    /** True when a listener cancelled the event. */
    public boolean mouse(Screen screen, int button, int action) {
        Minecraft.m_91087_().m_91152_(screen);
        InputEvent.MouseButton.Pre event = new InputEvent.MouseButton.Pre(button, action);
        ClientEvents.onMouseButtonPre(event);
        return event.isCanceled();
    }

    public boolean middleClick(Screen screen) {
        return mouse(screen, GLFW.GLFW_MOUSE_BUTTON_MIDDLE, GLFW.GLFW_PRESS);
    }

    /** Runs a line typed in chat, or behind a chat part, as the player; null for the console. */
    public int run(ServerPlayer player, String line) {
        return commands.execute(line.substring(1), new CommandSourceStack(player));
    }

    public static void main(String[] args) {
        new Example().play();
    }

    private void play() {
        middleClick(new AbstractContainerScreen<>(new Slot(new ItemStack(DIAMOND, 16))));
        Component line = alex.chat.get(0);
        print("1. Alex middle-clicks 16 diamonds in a chest");
        clickButton(line);
        print("2. Alex clicks [检查] in that line");
        jei.underMouse = new ItemStack(DIAMOND);
        middleClick(new Screen());
        jei.underMouse = null;
        print("3. Alex middle-clicks a diamond in JEI's list");
        middleClick(new QuestScreen(QUEST));
        clickButton(alex.chat.get(0));
        print("4. Alex middle-clicks a quest in the quest book, then clicks [检查任务]");
        run(alex, "/itemchat quest 00000000DEADBEEF");
        print("5. Alex types /itemchat quest 00000000DEADBEEF");
    }

    /** Clicks the line's last part, its button, in the chat screen. */
    private void clickButton(Component line) {
        Object[] parts = ((MutableComponent) line).args;
        Minecraft.m_91087_().m_91152_(new ChatScreen());
        run(alex, ((MutableComponent) parts[parts.length - 1]).style.click().value());
    }

    private void print(String step) {
        Screen screen = Minecraft.m_91087_().f_91080_;
        System.out.println(step + "\n  Alex got " + alex.chat + "\n  Steve got " + steve.chat
                + "\n  client: screen " + (screen == null ? "none" : screen.getClass().getSimpleName())
                + (jei.shown == null ? "" : ", JEI shows the recipes for " + jei.shown.ingredient())
                + (ClientQuestFile.openedAt == 0 ? "" : ", quest book at " + Quest.getCodeString(ClientQuestFile.openedAt)));
        alex.chat.clear();
        steve.chat.clear();
        jei.shown = null;
        ClientQuestFile.openedAt = 0;
    }
}
