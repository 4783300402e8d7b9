/*
 * Declares a three-field message and serves as EncoderConfig's singleton encoder for
 * SippLoadingViewModel.
 */
package protobuf.writer;

import java.io.IOException;

import protobuf.fields.DescriptorFactory;

/**
 * An object encoder for {@link SippLoadingViewModel}.
 */
public final class LogEventEncoder implements Tb.c_2 {

  public static final LogEventEncoder INSTANCE = new LogEventEncoder();

  static {
    // Fixed tags are logEventKey=1, eventCount=2, inferenceDurationStats=3; adding a field means
    // chaining another buildAndNext and moving buildLast to the new field with tag 4.
    Tb.b_2.b_3 logEventKeyBuilder = new Tb.b_2.b_3("logEventKey");
    ProtobufBuilder logEventKeyProtobuf = new ProtobufBuilder();
    logEventKeyProtobuf.tag = 1;
    Tb.b_2.b_3 eventCountBuilder =
        DescriptorFactory.buildAndNext(logEventKeyProtobuf, logEventKeyBuilder, "eventCount");
    ProtobufBuilder eventCountProtobuf = new ProtobufBuilder();
    eventCountProtobuf.tag = 2;
    Tb.b_2.b_3 inferenceDurationStatsBuilder =
        DescriptorFactory.buildAndNext(
            eventCountProtobuf, eventCountBuilder, "inferenceDurationStats");
    ProtobufBuilder inferenceDurationStatsProtobuf = new ProtobufBuilder();
    inferenceDurationStatsProtobuf.tag = 3;
    DescriptorFactory.buildLast(inferenceDurationStatsProtobuf, inferenceDurationStatsBuilder);
  }

  private LogEventEncoder() {}

  /**
   * The value must be a SippLoadingViewModel and the context a Tb.d_2, otherwise the casts throw
   * ClassCastException.
   */
  @Override
  public void a(Object value, Object context) throws IOException {
    SippLoadingViewModel logEvent = (SippLoadingViewModel) value;
    Tb.d_2 ctx = (Tb.d_2) context;
    // always fails with a NullPointerException
    throw null;
  }
}
