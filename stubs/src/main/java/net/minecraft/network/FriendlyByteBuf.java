// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class FriendlyByteBuf {
    /**
     * Fixed at 1024 bytes, unlike Minecraft's FriendlyByteBuf over a growable Netty ByteBuf; reads
     * see only bytes written before the first read.
     */
    private final ByteBuffer out = ByteBuffer.allocate(1024);
    private ByteBuffer in;

    private ByteBuffer in() { return in == null ? in = out.duplicate().flip() : in; }
    public void writeLong(long value) { out.putLong(value); }
    public long readLong() { return in().getLong(); }

    public void m_130085_(ResourceLocation id) {
        byte[] text = id.toString().getBytes(StandardCharsets.UTF_8);
        out.putInt(text.length).put(text);
    }

    public ResourceLocation m_130281_() {
        byte[] text = new byte[in().getInt()];
        in().get(text);
        return new ResourceLocation(new String(text, StandardCharsets.UTF_8));
    }

    public void m_130055_(ItemStack stack) {
        writeLong(stack.m_41619_() ? 0 : stack.m_41613_());
        if (!stack.m_41619_()) {
            m_130085_(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
        }
    }

    public ItemStack m_130267_() {
        long count = readLong();
        return count == 0 ? ItemStack.f_41583_ : new ItemStack(ForgeRegistries.ITEMS.getValue(m_130281_()), (int) count);
    }
}
