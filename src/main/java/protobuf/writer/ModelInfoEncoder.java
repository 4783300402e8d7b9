/*
 * Declares the ModelInfo message with four fields, name, type, version and featureLevel, and acts
 * as the singleton encoder EncoderConfig maps to ModelInfo.
 */
package protobuf.writer;

import java.io.IOException;

import protobuf.fields.DescriptorFactory;

/**
 * An object encoder for {@link ModelInfo}.
 */
public final class ModelInfoEncoder implements Tb.c_2 {

  public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

  static {
    // Tags are set by hand on each builder, 1 to 4 in chain order; two fields must not share a
    // tag, since the writer puts the tag into every field key.
    Tb.b_2.b_3 nameBuilder = new Tb.b_2.b_3("name");
    ProtobufBuilder nameProtobuf = new ProtobufBuilder();
    nameProtobuf.tag = 1;
    Tb.b_2.b_3 typeBuilder = DescriptorFactory.buildAndNext(nameProtobuf, nameBuilder, "type");
    ProtobufBuilder typeProtobuf = new ProtobufBuilder();
    typeProtobuf.tag = 2;
    Tb.b_2.b_3 versionBuilder =
        DescriptorFactory.buildAndNext(typeProtobuf, typeBuilder, "version");
    ProtobufBuilder versionProtobuf = new ProtobufBuilder();
    versionProtobuf.tag = 3;
    Tb.b_2.b_3 featureLevelBuilder =
        DescriptorFactory.buildAndNext(versionProtobuf, versionBuilder, "featureLevel");
    ProtobufBuilder featureLevelProtobuf = new ProtobufBuilder();
    featureLevelProtobuf.tag = 4;
    DescriptorFactory.buildLast(featureLevelProtobuf, featureLevelBuilder);
  }

  private ModelInfoEncoder() {}

  /**
   * Casts value to ModelInfo; a value of any other type throws ClassCastException.
   */
  @Override
  public void a(Object value, Object context) throws IOException {
    ModelInfo modelInfo = (ModelInfo) value;
    Tb.d_2 ctx = (Tb.d_2) context;
    // always fails with a NullPointerException
    throw null;
  }
}
