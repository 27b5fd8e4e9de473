// Plain stand-in for Brigadier's CommandDispatcher: parses a line along the registered nodes and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	public static final String UNKNOWN_COMMAND = "Unknown or incomplete command";
	private final CommandNode<S> root = new CommandNode<>("", null, null, source -> true);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/**
	 * Unlike Brigadier, there are no redirects, forks or parse results; tokens are taken one space
	 * apart.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		CommandContext<S> context = new CommandContext<>(source);
		CommandNode<S> node = root;
		while (node != null && reader.canRead()) {
			node = node.parseChild(reader, context);
			if (reader.canRead()) reader.skip();
		}
		if (node == null || node.getCommand() == null) throw new CommandSyntaxException(UNKNOWN_COMMAND + ": " + input);
		return node.getCommand().run(context);
	}
}
