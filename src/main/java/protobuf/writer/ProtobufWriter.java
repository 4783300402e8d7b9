/*
 * Serializes values in protobuf wire format onto output. The typed entry points b to f feed the
 * add overloads, which skip defaults, choose the wire type from the Java type and the field's
 * ProtobufConfig, and write a tag key and then the payload. Other objects are tried in this order:
 * objectEncoders, valueEncoders, enum handling, then fallbackEncoder. writeNestedMessage
 * temporarily replaces output to measure a payload, so output is shared mutable state and one
 * writer must not be used by two threads at once.
 */
package protobuf.writer;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

import protobuf.fields.DescriptorFactory;

public final class ProtobufWriter implements Tb.d_2 {

  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
  public static final Tb.b_2 KEY_DESCRIPTOR;
  public static final Tb.b_2 VALUE_DESCRIPTOR;
  public static final MapEntryEncoder MAP_ENTRY_ENCODER;
  /**
   * A single context is reused for every value-encoder call; add resets its fields before each
   * use.
   */
  public final ValueEncoderContext protoContext = new ValueEncoderContext(this);

  /**
   * Not final because writeNestedMessage points it at a counting stream during the sizing pass and
   * restores it afterwards.
   */
  public OutputStream output;
  public final Map<Class<?>, Tb.c_2> objectEncoders;
  public final Map<Class<?>, Tb.e_2> valueEncoders;
  public final Tb.c_2 fallbackEncoder;

  static {
    Tb.b_2.b_3 keyBuilder = new Tb.b_2.b_3("key");
    ProtobufBuilder keyProtobuf = new ProtobufBuilder();
    keyProtobuf.tag = 1;
    KEY_DESCRIPTOR = DescriptorFactory.build(keyProtobuf, keyBuilder);
    Tb.b_2.b_3 valueBuilder = new Tb.b_2.b_3("value");
    ProtobufBuilder valueProtobuf = new ProtobufBuilder();
    valueProtobuf.tag = 2;
    VALUE_DESCRIPTOR = DescriptorFactory.build(valueProtobuf, valueBuilder);
    MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
  }

  public ProtobufWriter(
      OutputStream output,
      Map<Class<?>, Tb.c_2> objectEncoders,
      Map<Class<?>, Tb.e_2> valueEncoders,
      Tb.c_2 fallbackEncoder) {
    this.output = output;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Extracts the tag number from a field descriptor's @Protobuf property.
   */
  public static int getTag(@NonNull Tb.b_2 field) {
    // Reads the Protobuf property and casts it to ProtobufConfig to get the tag; a field built
    // without one throws EncodingException instead of being written with tag 0.
    Protobuf protobuf = field.a(Protobuf.class);
    if (protobuf != null) {
      return ((ProtobufConfig) protobuf).tag;
    }
    throw new EncodingException("Field has no @Protobuf config");
  }

  /**
   * All typed entry points pass skipDefault true, so zero, false, empty text and empty bytes write
   * nothing.
   */
  @NonNull
  @Override
  public Tb.d_2 b(@NonNull Tb.b_2 field, double value) throws IOException {
    add(field, value, /*skipDefault=*/ true);
    return this;
  }

  @NonNull
  @Override
  public Tb.d_2 c(@NonNull Tb.b_2 field, long value) throws IOException {
    add(field, value, /*skipDefault=*/ true);
    return this;
  }

  @NonNull
  @Override
  public Tb.d_2 d(@NonNull Tb.b_2 field, int value) throws IOException {
    add(field, value, /*skipDefault=*/ true);
    return this;
  }

  @NonNull
  @Override
  public Tb.d_2 e(@NonNull Tb.b_2 field, boolean value) throws IOException {
    // Booleans are written as the int 1 or 0, so false is skipped as a default.
    add(field, value ? 1 : 0, /*skipDefault=*/ true);
    return this;
  }

  @NonNull
  @Override
  public Tb.d_2 f(@NonNull Tb.b_2 field, Object value) throws IOException {
    add(field, value, /*skipDefault=*/ true);
    return this;
  }

  public void add(@NonNull Tb.b_2 field, double value, boolean skipDefault)
      throws IOException {
    // Because -0.0 == 0d is true in Java, negative zero is dropped as well.
    if (skipDefault && value == 0d) {
      return;
    }
    // Wire type 1, fixed 64-bit: for tag 2 the key is (2 << 3) | 1 = 17, followed by eight
    // little-endian bytes.
    writeVarint32((getTag(field) << 3) | 1);
    output.write(
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
  }

  public void add(@NonNull Tb.b_2 field, long value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0L) {
      return;
    }
    Protobuf protobuf = field.a(Protobuf.class);
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    IntEncoding defaultEncoding = IntEncoding.DEFAULT;
    ProtobufConfig config = (ProtobufConfig) protobuf;
    int tag = config.tag;

    // ordinals: 0 plain varint, 1 zigzag varint, 2 fixed width
    switch (config.intEncoding.ordinal()) {
      case 0:
        // Wire type 0: tag 3 with value 300 gives key 0x18, then the bytes 0xAC 0x02.
        writeVarint32(tag << 3);
        writeVarint64(value);
        break;
      case 1:
        writeVarint32(tag << 3);
        // Zigzag maps small magnitudes to short varints: -1 becomes (-2) ^ (-1) = 1, and 1 becomes
        // 2 ^ 0 = 2.
        writeVarint64((value + value) ^ (value >> 63));
        break;
      case 2:
        writeVarint32((tag << 3) | 1);
        output.write(
            ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        break;
    }
  }

  public void add(@NonNull Tb.b_2 field, int value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0) {
      return;
    }
    Protobuf protobuf = field.a(Protobuf.class);
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    IntEncoding defaultEncoding = IntEncoding.DEFAULT;
    ProtobufConfig config = (ProtobufConfig) protobuf;
    int tag = config.tag;

    // ordinals: 0 plain varint, 1 zigzag varint, 2 fixed width
    switch (config.intEncoding.ordinal()) {
      case 0:
        writeVarint32(tag << 3);
        // writeVarint32 writes a negative int here as five bytes, because the unsigned shift runs
        // out of set bits after 32 bits.
        writeVarint32(value);
        break;
      case 1:
        writeVarint32(tag << 3);
        // The same zigzag on 32 bits: -2 gives (-4) ^ (-1) = 3.
        writeVarint32((value + value) ^ (value >> 31));
        break;
      case 2:
        writeVarint32((tag << 3) | 5);
        output.write(
            ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        break;
    }
  }

  public void add(@NonNull Tb.b_2 field, Object value, boolean skipDefault)
      throws IOException {
    // A null is dropped even when skipDefault is false, so null elements inside a collection
    // disappear.
    if (value == null) {
      // skip null
      return;
    } else if (value instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) value;
      if (skipDefault && charSequence.length() == 0) {
        return;
      }
      // Length-delimited, wire type 2: the key, then the UTF-8 byte length, then the bytes; a
      // one-character "é" string writes length 2.
      writeVarint32((getTag(field) << 3) | 2);
      byte[] bytes = charSequence.toString().getBytes(UTF8_CHARSET);
      writeVarint32(bytes.length);
      output.write(bytes);
      return;
    } else if (value instanceof Collection<?>) {
      Collection<?> collection = (Collection<?>) value;
      // Each element is written as a repeated entry under the same tag with skipDefault false, so
      // zeros and empty strings inside a collection are kept; an empty collection writes nothing.
      for (Object element : collection) {
        add(field, element, /*skipDefault=*/ false);
      }
      return;
    } else if (value instanceof Map<?, ?>) {
      // write out a Map<K, V> as repeated key/value entry messages
      Map<?, ?> map = (Map<?, ?>) value;
      // Each entry becomes its own length-delimited message under this field's tag, encoded by
      // MAP_ENTRY_ENCODER.
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        writeNestedMessage(MAP_ENTRY_ENCODER, field, entry, /*skipDefault=*/ false);
      }
      return;
    } else if (value instanceof Double) {
      add(field, (double) value, skipDefault);
      return;
    } else if (value instanceof Float) {
      float floatValue = (float) value;
      if (skipDefault && floatValue == 0f) {
        return;
      }
      writeVarint32((getTag(field) << 3) | 5);
      output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue)
              .array());
      return;
    } else if (value instanceof Number) {
      // Other Numbers, such as Integer or Short, are widened to long and take the long overload,
      // so a fixed-width field writes eight bytes for them, not four.
      add(field, ((Number) value).longValue(), skipDefault);
      return;
    } else if (value instanceof Boolean) {
      boolean boolValue = (boolean) value;
      add(field, boolValue ? 1 : 0, skipDefault);
      return;
    } else if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      if (skipDefault && bytes.length == 0) {
        return;
      }
      writeVarint32((getTag(field) << 3) | 2);
      writeVarint32(bytes.length);
      output.write(bytes);
      return;
    } else {
      Class<?> clazz = value.getClass();
      // The lookup uses the exact runtime class, so a subclass of a registered type falls through
      // to the later branches.
      Tb.c_2 objectEncoder = objectEncoders.get(clazz);
      if (objectEncoder != null) {
        writeNestedMessage(objectEncoder, field, value, skipDefault);
        return;
      }
      clazz = value.getClass();
      Tb.a_2 valueEncoder = valueEncoders.get(clazz);
      if (valueEncoder != null) {
        ValueEncoderContext context = protoContext;
        context.encoded = false;
        context.field = field;
        context.skipDefault = skipDefault;
        valueEncoder.a(value, context);
        return;
      }

      if (value instanceof ProtoEnum) {
        // Both enum paths pass skipDefault true, so an enum with number 0 or ordinal 0 is never
        // written, even inside a collection.
        add(field, ((ProtoEnum) value).getNumber(), /*skipDefault=*/ true);
        return;
      }
      if (value instanceof Enum<?>) {
        add(field, ((Enum<?>) value).ordinal(), /*skipDefault=*/ true);
        return;
      }
      // This is the last resort; when fallbackEncoder is UnsupportedTypeEncoder, it throws
      // EncodingException naming the value's class.
      writeNestedMessage(fallbackEncoder, field, value, skipDefault);
    }
  }

  public void writeNestedMessage(Tb.c_2 encoder, Tb.b_2 field,
      Object value, boolean skipDefault) throws IOException {
    long count;

    // measure the encoded size first, then write length and payload
    try (CountingOutputStream countingStream = new CountingOutputStream()) {
      // In the sizing pass the encoder writes only into the counting stream; the finally block
      // restores output even if the encoder throws, so later writes reach the real stream.
      OutputStream actual = output;
      output = countingStream;
      try {
        encoder.a(value, this);
      } finally {
        output = actual;
      }
      count = countingStream.size;
    }

    // A nested message that encodes to zero bytes is left out when skipDefault is true; the
    // collection and map paths pass false, so their empty entries are still written.
    if (skipDefault && count == 0) {
      return;
    }

    // The key uses wire type 2: tag 1 with a 3-byte payload gives the prefix 0x0A 0x03.
    writeVarint32((getTag(field) << 3) | 2);
    writeVarint64(count);
    // The second run writes the real bytes, so the encoder must produce identical bytes on both
    // runs or the length prefix will be wrong.
    encoder.a(value, this);
  }

  public void writeVarint32(int value) throws IOException {
    // Writes seven bits per byte, low group first, with the high bit set on every byte except the
    // last; >>> stops a negative value from looping forever.
    while ((value & ~0x7f) != 0) {
      output.write((value & 0x7f) | 0x80);
      value >>>= 7;
    }
    output.write(value & 0x7f);
  }

  public void writeVarint64(long value) throws IOException {
    // The same scheme on 64 bits; a negative long takes ten bytes.
    while ((value & ~0x7fL) != 0L) {
      output.write(((int) value & 0x7f) | 0x80);
      value >>>= 7;
    }
    output.write((int) value & 0x7f);
  }
}
