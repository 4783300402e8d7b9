/*
 * Wraps a Moshi JsonAdapter so the delegate never sees null: null tokens and null values are
 * handled here, and everything else passes straight through.
 */
package app.json;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/**
 * Delegating adapter that reads JSON nulls as null and writes null values as JSON null.
 */

public final class NullSafeJsonAdapter<T> extends JsonAdapter<T> {

	public final JsonAdapter<T> delegate;

	public NullSafeJsonAdapter(final JsonAdapter<T> delegate) {
		this.delegate = delegate;
	}

	@Override
	public final T fromJson(JsonReader reader) throws IOException {
		if (reader.peek() == JsonReader.Token.NULL) {
			// Consumes the null token so the reader moves past it; returning without this call
			// would leave the null for the next read.
			reader.nextNull();
			return null;
		}
		return delegate.fromJson(reader);
	}

	@Override
	public final void toJson(JsonWriter writer, T value) throws IOException {
		if (value == null) {
			writer.nullValue();
		} else {
			delegate.toJson(writer, value);
		}
	}

	@Override
	public final String toString() {
		return delegate + ".nullSafe()";
	}
}
