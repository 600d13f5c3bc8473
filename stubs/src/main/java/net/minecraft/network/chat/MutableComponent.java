// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public final class MutableComponent implements Component {
    private final String format;
    public final Object[] args;
    public Style style = Style.EMPTY;

    MutableComponent(String format, Object[] args) { this.format = format; this.args = args; }

    @Override
    public String getString() {
        return args.length == 0 ? format
                : String.format(format, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }

    @Override
    public MutableComponent m_6881_() { return new MutableComponent(format, args).m_130938_(s -> style); }
    public MutableComponent m_130940_(ChatFormatting color) { return m_130938_(s -> s.m_131148_(TextColor.m_131270_(color))); }

    public MutableComponent m_130938_(UnaryOperator<Style> change) { style = change.apply(style); return this; }

    /**
     * Renders text, colour, bold, click command, hovered stack and coloured parts for tests;
     * Minecraft's toString prints the component's structure instead.
     */
    @Override
    public String toString() {
        String text = getString() + (style.color() == null ? "" : " " + style.color().format())
                + (style.bold() == null ? "" : " bold") + (style.click() == null ? "" : " " + style.click().value())
                + (style.hover() != null && style.hover().value() instanceof HoverEvent.ItemStackInfo item ? " shows " + item.stack() : "");
        for (Object part : args) {
            text += part instanceof MutableComponent c && c.style.color() != null ? " {" + c + "}" : "";
        }
        return text;
    }
}
