package data.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Each add returns a context so field writes can be chained; a failed write throws IOException.
 */
public interface ObjectEncoderContext {
  /** Add an inlined value for our current object. */
  @NonNull
  ObjectEncoderContext addDouble(@NonNull FieldDescriptor field, double num) throws IOException;

  /** Add an inlined value for our current object. */
  @NonNull
  ObjectEncoderContext addLong(@NonNull FieldDescriptor field, long num) throws IOException;

  /** Add an inlined value for our current object. */
  @NonNull
  ObjectEncoderContext addInt(@NonNull FieldDescriptor field, int num) throws IOException;

  /** Add an inlined value for our current object. */
  @NonNull
  ObjectEncoderContext addBoolean(@NonNull FieldDescriptor field, boolean bool) throws IOException;

  /** Add an object value for our current object. */
  @NonNull
  ObjectEncoderContext addObject(@NonNull FieldDescriptor field, Object obj) throws IOException;
}
