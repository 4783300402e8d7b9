/*
 * Declares two fields, deviceInfos with tag 1 and errorInfo with tag 2, and is the singleton
 * encoder EncoderConfig uses for ErrorInfo.
 */
package protobuf.writer;

import java.io.IOException;

import protobuf.fields.DescriptorFactory;

/**
 * An object encoder for {@link ErrorInfo}.
 */
public final class ErrorInfoEncoder implements Tb.c_2 {

  public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

  static {
    // buildAndNext closes deviceInfos and returns the builder for errorInfo, which buildLast then
    // finishes; a new field would be chained before buildLast and take the next tag, 3.
    Tb.b_2.b_3 deviceInfosBuilder = new Tb.b_2.b_3("deviceInfos");
    ProtobufBuilder deviceInfosProtobuf = new ProtobufBuilder();
    deviceInfosProtobuf.tag = 1;
    Tb.b_2.b_3 errorInfoBuilder =
        DescriptorFactory.buildAndNext(deviceInfosProtobuf, deviceInfosBuilder, "errorInfo");
    ProtobufBuilder errorInfoProtobuf = new ProtobufBuilder();
    errorInfoProtobuf.tag = 2;
    DescriptorFactory.buildLast(errorInfoProtobuf, errorInfoBuilder);
  }

  private ErrorInfoEncoder() {}

  @Override
  public void a(Object value, Object context) throws IOException {
    ErrorInfo errorInfo = (ErrorInfo) value;
    Tb.d_2 ctx = (Tb.d_2) context;
    // always fails with a NullPointerException
    throw null;
  }
}
