/*
 * Declares the Label message with four fields and is the singleton object encoder that
 * EncoderConfig registers for Label.
 */
package protobuf.writer;

import java.io.IOException;

import protobuf.fields.DescriptorFactory;

/**
 * An object encoder for {@link Label}.
 */
public final class LabelEncoder implements Tb.c_2 {

  public static final LabelEncoder INSTANCE = new LabelEncoder();

  static {
    // Tags follow the chain order: category=1, classificationConfidence=2, trackingId=3,
    // labelCount=4; buildAndNext returns the next field's builder, and buildLast ends the chain.
    Tb.b_2.b_3 categoryBuilder = new Tb.b_2.b_3("category");
    ProtobufBuilder categoryProtobuf = new ProtobufBuilder();
    categoryProtobuf.tag = 1;
    Tb.b_2.b_3 classificationConfidenceBuilder =
        DescriptorFactory.buildAndNext(
            categoryProtobuf, categoryBuilder, "classificationConfidence");
    ProtobufBuilder classificationConfidenceProtobuf = new ProtobufBuilder();
    classificationConfidenceProtobuf.tag = 2;
    Tb.b_2.b_3 trackingIdBuilder =
        DescriptorFactory.buildAndNext(
            classificationConfidenceProtobuf, classificationConfidenceBuilder, "trackingId");
    ProtobufBuilder trackingIdProtobuf = new ProtobufBuilder();
    trackingIdProtobuf.tag = 3;
    Tb.b_2.b_3 labelCountBuilder =
        DescriptorFactory.buildAndNext(trackingIdProtobuf, trackingIdBuilder, "labelCount");
    ProtobufBuilder labelCountProtobuf = new ProtobufBuilder();
    labelCountProtobuf.tag = 4;
    DescriptorFactory.buildLast(labelCountProtobuf, labelCountBuilder);
  }

  private LabelEncoder() {}

  /**
   * When reached through ProtobufWriter.add, this runs twice via writeNestedMessage, once into a
   * counting stream to measure and once to write, with the writer itself as context.
   */
  @Override
  public void a(Object value, Object context) throws IOException {
    Label label = (Label) value;
    Tb.d_2 ctx = (Tb.d_2) context;
    // always fails with a NullPointerException
    throw null;
  }
}
