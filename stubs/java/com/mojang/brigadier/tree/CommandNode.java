// Plain stand-in for Brigadier's CommandNode (literal or argument).
package com.mojang.brigadier.tree;

import java.util.*;
import java.util.function.Predicate;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Command<S> command;
	private final Predicate<S> requirement;

	public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement) {
		this.name = name;
		this.type = type;
		this.command = command;
		this.requirement = requirement;
	}

	public Command<S> getCommand() { return command; }

	public void addChild(CommandNode<S> node) { children.put(node.name, node); }

	/**
	 * Takes the first child that parses, in insertion order, with neither Brigadier's preference
	 * for literals nor its ambiguity checks.
	 */
	public CommandNode<S> parseChild(StringReader reader, CommandContext<S> context) {
		int start = reader.getCursor();
		for (CommandNode<S> child : children.values()) {
			if (!child.requirement.test(context.getSource())) continue;
			reader.setCursor(start);
			try {
				if (child.type != null) {
					context.withArgument(child.name, child.type.parse(reader));
					return child;
				}
				if (reader.readUnquotedString().equals(child.name)) return child;
			} catch (CommandSyntaxException | NumberFormatException notThisChild) {
			}
		}
		return null;
	}
}
