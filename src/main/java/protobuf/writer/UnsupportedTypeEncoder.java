/*
 * Serves as the fallback object encoder: any value passed to a throws EncodingException with the
 * value's canonical class name, and no bytes are written.
 */
package protobuf.writer;

import com.google.firebase.encoders.EncodingException;

/** Throws {@link EncodingException} for any unrecognized type. */
public final class UnsupportedTypeEncoder implements Tb.c_2 {

  public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

  private UnsupportedTypeEncoder() {}

  @Override
  public void a(Object o, Object context) {
    Tb.d_2 ctx = (Tb.d_2) context;
    UnsupportedTypeEncoder defaultEncoder = EncoderRegistry.DEFAULT_ENCODER;
    throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
  }
}
