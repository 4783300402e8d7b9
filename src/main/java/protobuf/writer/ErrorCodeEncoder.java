/*
 * Declares a one-field message, errorCode with tag 1, and is the singleton encoder EncoderConfig
 * registers under ReflectionFactory. Its only descriptor goes straight to buildLast because no
 * other field follows.
 */
package protobuf.writer;

import java.io.IOException;

import protobuf.fields.DescriptorFactory;

/**
 * An object encoder for {@link ReflectionFactory}.
 */
public final class ErrorCodeEncoder implements Tb.c_2 {

  public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

  static {
    Tb.b_2.b_3 errorCodeBuilder = new Tb.b_2.b_3("errorCode");
    ProtobufBuilder errorCodeProtobuf = new ProtobufBuilder();
    errorCodeProtobuf.tag = 1;
    DescriptorFactory.buildLast(errorCodeProtobuf, errorCodeBuilder);
  }

  private ErrorCodeEncoder() {}

  @Override
  public void a(Object value, Object context) throws IOException {
    // Fails with ClassCastException for any value that is not a ReflectionFactory.
    ReflectionFactory errorCodeMessage = (ReflectionFactory) value;
    Tb.d_2 ctx = (Tb.d_2) context;
    // always fails with a NullPointerException
    throw null;
  }
}
