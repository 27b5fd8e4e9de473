// Plain stand-in for DataFixerUpper's MapCodec: decodes a JSON object.
package com.mojang.serialization;

import java.util.function.Function;
import com.google.gson.JsonObject;

public interface MapCodec<A> {
	A decode(JsonObject json);

	default <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return json -> to.apply(decode(json));
	}
}
