// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

/**
 * Keeps only four of the fields Minecraft's Style has.
 */
public record Style(TextColor color, Boolean bold, HoverEvent hover, ClickEvent click) {
    public static final Style EMPTY = new Style(null, null, null, null);

    public Style m_131148_(TextColor value) { return new Style(value, bold, hover, click); }
    public Style m_131136_(Boolean value) { return new Style(color, value, hover, click); }
    public Style m_131144_(HoverEvent value) { return new Style(color, bold, value, click); }
    public Style m_131142_(ClickEvent value) { return new Style(color, bold, hover, value); }
}
