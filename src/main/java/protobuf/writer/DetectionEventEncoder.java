/*
 * Describes a four-field protobuf message with tags 1 to 4. Serves as the shared object encoder
 * that EncoderConfig registers for CreatePocketDepositAction. The static block runs once at class
 * initialization, before code outside the class can reach INSTANCE.
 */
package protobuf.writer;

import java.io.IOException;

import protobuf.fields.DescriptorFactory;

/**
 * An object encoder for {@link CreatePocketDepositAction}.
 */
public final class DetectionEventEncoder implements Tb.c_2 {

  public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

  static {
    // Chains the field builders: each ProtobufBuilder holds one tag, and buildAndNext returns the
    // builder for the next named field, so the chain fixes errorCode=1, imageInfo=2, isColdCall=3,
    // detectorOptions=4.
    Tb.b_2.b_3 errorCodeBuilder = new Tb.b_2.b_3("errorCode");
    ProtobufBuilder errorCodeProtobuf = new ProtobufBuilder();
    errorCodeProtobuf.tag = 1;
    Tb.b_2.b_3 imageInfoBuilder =
        DescriptorFactory.buildAndNext(errorCodeProtobuf, errorCodeBuilder, "imageInfo");
    ProtobufBuilder imageInfoProtobuf = new ProtobufBuilder();
    imageInfoProtobuf.tag = 2;
    Tb.b_2.b_3 isColdCallBuilder =
        DescriptorFactory.buildAndNext(imageInfoProtobuf, imageInfoBuilder, "isColdCall");
    ProtobufBuilder isColdCallProtobuf = new ProtobufBuilder();
    isColdCallProtobuf.tag = 3;
    Tb.b_2.b_3 detectorOptionsBuilder =
        DescriptorFactory.buildAndNext(isColdCallProtobuf, isColdCallBuilder, "detectorOptions");
    ProtobufBuilder detectorOptionsProtobuf = new ProtobufBuilder();
    detectorOptionsProtobuf.tag = 4;
    DescriptorFactory.buildLast(detectorOptionsProtobuf, detectorOptionsBuilder);
  }

  private DetectionEventEncoder() {}

  /**
   * Casts both arguments first, so a value that is not a CreatePocketDepositAction fails with
   * ClassCastException before anything else happens.
   */
  @Override
  public void a(Object value, Object context) throws IOException {
    CreatePocketDepositAction detectionEvent = (CreatePocketDepositAction) value;
    Tb.d_2 ctx = (Tb.d_2) context;
    // always fails with a NullPointerException
    throw null;
  }
}
