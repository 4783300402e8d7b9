/*
 * Collects object encoders by exact class for later lookup. Registering through a drops any value
 * encoder under the same key, so an object registration wins over an earlier value encoder. a
 * returns this, so calls can chain.
 */
package protobuf.writer;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class EncoderRegistry implements Ub.a_2 {

  public static final UnsupportedTypeEncoder DEFAULT_ENCODER = UnsupportedTypeEncoder.INSTANCE;

  public final HashMap<Class<?>, Tb.c_2> objectEncoders = new HashMap<>();
  public final HashMap<Class<?>, Tb.e_2> valueEncoders = new HashMap<>();
  public final UnsupportedTypeEncoder fallbackEncoder = EncoderRegistry.DEFAULT_ENCODER;

  @NonNull
  @Override
  public Ub.a_2 a(@NonNull Class type, @NonNull Tb.c_2 encoder) {
    objectEncoders.put(type, encoder);
    // remove the value encoder, if any
    valueEncoders.remove(type);
    return this;
  }
}
