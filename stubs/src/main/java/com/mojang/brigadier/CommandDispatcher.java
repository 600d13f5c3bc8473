// Stand-in for brigadier's dispatcher, context and builders; a node with no type is a literal.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public final class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", null);

    public void register(Node<S> command) { root.then(command); }

    public int execute(String line, S source) {
        Context<S> context = new Context<>(source, new HashMap<>());
        Node<S> node = root;
        for (String word : line.split(" ")) {
            // The first argument child or matching literal wins, without backtracking; bad input
            // throws IllegalArgumentException or NullPointerException, where brigadier throws
            // CommandSyntaxException.
            node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown command: " + line));
            if (node.type != null) {
                context.arguments.put(node.name, node.type.apply(word));
            }
        }
        return Objects.requireNonNull(node.command, "Incomplete command").applyAsInt(context);
    }

    public record Context<S>(S getSource, Map<String, Object> arguments) { }

    public static final class Node<S> {
        private final String name;
        private final Function<String, ?> type;
        private final List<Node<S>> children = new ArrayList<>();
        private ToIntFunction<Context<S>> command;

        public Node(String name, Function<String, ?> type) { this.name = name; this.type = type; }
        public Node<S> then(Node<S> child) { children.add(child); return this; }
        public Node<S> executes(ToIntFunction<Context<S>> command) { this.command = command; return this; }
    }
}
