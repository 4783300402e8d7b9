package data.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Each add returns the context so values can be chained in order.
 */
public interface ValueEncoderContext {
  /** Add a single value to the sequence. */
  @NonNull
  ValueEncoderContext addString(String s) throws IOException;

  /** Add a single value to the sequence. */
  @NonNull
  ValueEncoderContext addBoolean(boolean b) throws IOException;
}
