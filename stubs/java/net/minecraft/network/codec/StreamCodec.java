// Plain stand-in for Minecraft's StreamCodec.
package net.minecraft.network.codec;

import java.util.function.Function;

public interface StreamCodec<B, V> {
	V decode(B buffer);

	default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
		// The from function is ignored because this stub only decodes.
		return buffer -> to.apply(decode(buffer));
	}
}
