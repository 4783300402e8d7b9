package data.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Implementations write t into tContext and report write failures as IOException.
 */
public interface Encoder<TValue, TContext> {
  /**
   * Encode the given value with the given context.
   */
  void encode(@NonNull TValue t, @NonNull TContext tContext) throws IOException;
}
