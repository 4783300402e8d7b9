package data.encoding;

/** Encodes values of type T into a {@link ValueEncoderContext}. */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
