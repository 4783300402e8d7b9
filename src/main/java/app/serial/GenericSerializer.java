/*
 * Extends a serializer with access to its type-parameter and child serializers.
 */
package app.serial;

import app.codec.Serializer;

import org.jetbrains.annotations.NotNull;

public interface GenericSerializer<T> extends Serializer<T> {
	@NotNull Serializer<?>[] typeParametersSerializers();
	@NotNull Serializer<?>[] childSerializers();
}
