/*
 * Announces a shared item stack to the players listed by the server as one chat line. Both the
 * item name and the "[检查]" button run "/itemchat jei <item id>". Stacks for which m_41619_ is
 * true, a sender without a server and items with no registry key are all dropped without any
 * message.
 */
package com.example.itemchat.server;

import com.example.itemchat.ItemChat;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Broadcasts shared items to every player on the server with a clickable
 * "[检查]" hint that opens the item's recipes in JEI.
 */
public final class ItemBroadcaster {

    private ItemBroadcaster() {
    }

    public static void broadcast(ServerPlayer sender, ItemStack stack) {
        if (stack.m_41619_()) {
            return;
        }

        MinecraftServer server = sender.m_20194_();
        if (server == null) {
            return;
        }

        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (itemId == null) {
            return;
        }

        // Only the registry id travels in the command, so the clicked link identifies the item
        // type, not the stack's count or other data.
        ClickEvent openInJei = new ClickEvent(ClickEvent.Action.RUN_COMMAND,
                "/itemchat jei " + itemId);

        // Hovering the name shows the stack itself through ItemStackInfo, while clicking runs the
        // same command as the button.
        MutableComponent itemLabel = stack.m_41786_().m_6881_()
                .m_130938_(style -> style.m_131148_(TextColor.m_131270_(ChatFormatting.GREEN))
                        .m_131144_(new HoverEvent(HoverEvent.Action.f_130832_,
                                new HoverEvent.ItemStackInfo(stack)))
                        .m_131142_(openInJei));

        MutableComponent checkButton = ItemChat.tr("itemchat.chat.check", "[检查]")
                .m_130938_(style -> style.m_131148_(TextColor.m_131270_(ChatFormatting.YELLOW))
                        .m_131136_(true)
                        .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_,
                                ItemChat.tr("itemchat.chat.check.hover", "点击检查该物品的配方")))
                        .m_131142_(openInJei));

        // The count appears only above one. A stack of 16 gives " ×16" after the name, and a
        // single item gives the m_237119_ component, which is why the fallback has no space before
        // %3$s.
        Component countText = stack.m_41613_() > 1
                ? ItemChat.tr("itemchat.chat.item_count", " ×%s", stack.m_41613_())
                : Component.m_237119_();

        MutableComponent message = ItemChat.tr(
                "itemchat.chat.share_item",
                "[物品] %1$s 展示了 %2$s%3$s %4$s",
                Component.m_237113_(sender.m_7755_().getString()).m_130940_(ChatFormatting.AQUA),
                itemLabel,
                countText,
                checkButton);

        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            player.m_213846_(message);
        }
    }
}
