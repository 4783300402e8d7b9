/*
 * Turns a ProtoMessage into protobuf bytes by building a ProtobufWriter over an in-memory buffer
 * with the three encoder tables and running the ProtoMessage object encoder on it. The constructor
 * stores the map references without copying, so later changes to those maps affect later calls to
 * encode.
 */
package protobuf.writer;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class ProtobufCodec {

  public final Map<Class<?>, Tb.c_2> objectEncoders;
  public final Map<Class<?>, Tb.e_2> valueEncoders;
  public final Tb.c_2 fallbackEncoder;

  public ProtobufCodec(
      Map<Class<?>, Tb.c_2> objectEncoders,
      Map<Class<?>, Tb.e_2> valueEncoders,
      Tb.c_2 fallbackEncoder) {
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  @NonNull
  public byte[] encode(@NonNull ProtoMessage object) {
    ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
    try {
      ProtobufWriter writer =
          new ProtobufWriter(bytesOut, objectEncoders, valueEncoders, fallbackEncoder);
      // Looks up the exact class ProtoMessage rather than object.getClass(), so subclasses are
      // encoded with the same encoder.
      Tb.a_2 encoder = writer.objectEncoders.get(ProtoMessage.class);
      if (encoder == null) {
        throw new EncodingException("No encoder for " + ProtoMessage.class);
      }
      encoder.a(object, writer);
    } catch (IOException e) {
      // Should be impossible, ProtobufWriter is writing to a ByteArrayOutputStream
    }
    // If an IOException was caught, this returns whatever bytes were written before it.
    return bytesOut.toByteArray();
  }
}
