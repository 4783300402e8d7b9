package data.encoding;

/** Encodes values of type T into an {@link ObjectEncoderContext}. */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
