// Stand-in for Minecraft's ResourceLocationArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.CommandDispatcher;
import java.util.function.Function;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

public final class ResourceLocationArgument {
    public static Function<String, ResourceLocation> m_106984_() { return ResourceLocation::new; }

    public static ResourceLocation m_107011_(CommandDispatcher.Context<CommandSourceStack> context, String name) {
        return (ResourceLocation) context.arguments().get(name);
    }
}
