// Stand-in for brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;
import java.util.function.Function;

public final class StringArgumentType {
    /**
     * Accepts any text, unlike brigadier's unquoted-only word().
     */
    public static Function<String, String> word() { return Function.identity(); }
    public static String getString(CommandDispatcher.Context<?> context, String name) { return (String) context.arguments().get(name); }
}
