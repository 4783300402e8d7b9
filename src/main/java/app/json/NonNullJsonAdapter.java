/*
 * Wraps a Moshi JsonAdapter and rejects null in both directions with a JsonDataException whose
 * message carries the reader's or writer's current path. Non-null input goes to the delegate
 * unchanged.
 */
package app.json;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/**
 * Delegating adapter that fails on JSON nulls when reading and on null values when writing.
 */

public final class NonNullJsonAdapter<T> extends JsonAdapter<T> {

	public final JsonAdapter<T> delegate;

	public NonNullJsonAdapter(final JsonAdapter<T> delegate) {
		this.delegate = delegate;
	}

	@Override
	public final T fromJson(JsonReader reader) throws IOException {
		// peek does not consume the token, so when it is not null the delegate still reads the
		// whole value from the start.
		if (reader.peek() == JsonReader.Token.NULL) {
			throw new JsonDataException("Unexpected null at " + reader.getPath());
		}

		return delegate.fromJson(reader);
	}

	@Override
	public final void toJson(JsonWriter writer, T value) throws IOException {
		if (value == null) {
			throw new JsonDataException("Unexpected null at " + writer.getPath());
		}

		delegate.toJson(writer, value);
	}

	@Override
	public final String toString() {
		return delegate + ".nonNull()";
	}
}
