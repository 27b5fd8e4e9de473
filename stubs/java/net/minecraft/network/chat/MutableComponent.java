// Plain stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.function.UnaryOperator;
import net.minecraft.locale.Language;

public final class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final Object[] args;
	private Style style = Style.EMPTY;

	MutableComponent(String text, String key, Object... args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	public MutableComponent withStyle(UnaryOperator<Style> change) {
		style = change.apply(style);
		return this;
	}

	public Style getStyle() { return style; }

	public String getString() {
		if (text != null) return text;
		// String.format throws on a bad pattern; Minecraft instead shows the pattern itself.
		return String.format(Language.getOrDefault(key),
				Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray());
	}
}
