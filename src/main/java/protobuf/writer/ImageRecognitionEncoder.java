/*
 * Declares a five-field message and is the singleton encoder EncoderConfig registers for
 * CreatePocketDepositViewModel. Tags follow the chain order: errorCode=1, hasResult=2,
 * isColdCall=3, imageInfo=4, recognizerOptions=5.
 */
package protobuf.writer;

import java.io.IOException;

import protobuf.fields.DescriptorFactory;

/**
 * An object encoder for {@link CreatePocketDepositViewModel}.
 */
public final class ImageRecognitionEncoder implements Tb.c_2 {

  public static final ImageRecognitionEncoder INSTANCE = new ImageRecognitionEncoder();

  static {
    // Each step pairs a new ProtobufBuilder holding the tag with the builder that the previous
    // step created for that field name, so moving blocks around changes which name gets which tag.
    Tb.b_2.b_3 errorCodeBuilder = new Tb.b_2.b_3("errorCode");
    ProtobufBuilder errorCodeProtobuf = new ProtobufBuilder();
    errorCodeProtobuf.tag = 1;
    Tb.b_2.b_3 hasResultBuilder =
        DescriptorFactory.buildAndNext(errorCodeProtobuf, errorCodeBuilder, "hasResult");
    ProtobufBuilder hasResultProtobuf = new ProtobufBuilder();
    hasResultProtobuf.tag = 2;
    Tb.b_2.b_3 isColdCallBuilder =
        DescriptorFactory.buildAndNext(hasResultProtobuf, hasResultBuilder, "isColdCall");
    ProtobufBuilder isColdCallProtobuf = new ProtobufBuilder();
    isColdCallProtobuf.tag = 3;
    Tb.b_2.b_3 imageInfoBuilder =
        DescriptorFactory.buildAndNext(isColdCallProtobuf, isColdCallBuilder, "imageInfo");
    ProtobufBuilder imageInfoProtobuf = new ProtobufBuilder();
    imageInfoProtobuf.tag = 4;
    Tb.b_2.b_3 recognizerOptionsBuilder =
        DescriptorFactory.buildAndNext(imageInfoProtobuf, imageInfoBuilder, "recognizerOptions");
    ProtobufBuilder recognizerOptionsProtobuf = new ProtobufBuilder();
    recognizerOptionsProtobuf.tag = 5;
    DescriptorFactory.buildLast(recognizerOptionsProtobuf, recognizerOptionsBuilder);
  }

  private ImageRecognitionEncoder() {}

  /**
   * Takes the value and the writer context as Object and casts both; a value of the wrong class
   * raises ClassCastException before anything is written.
   */
  @Override
  public void a(Object value, Object context) throws IOException {
    CreatePocketDepositViewModel recognitionEvent = (CreatePocketDepositViewModel) value;
    Tb.d_2 ctx = (Tb.d_2) context;
    // always fails with a NullPointerException
    throw null;
  }
}
