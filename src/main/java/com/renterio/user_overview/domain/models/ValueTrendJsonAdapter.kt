package com.renterio.user_overview.domain.models

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValueTrendJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValueTrend>() {
  /**
   * Order sets the branch indices in fromJson: 0 is "direction", 1 is "text".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("direction", "text")

  private val directionAdapter: JsonAdapter<Direction> = moshi.adapter(Direction::class.java, emptySet(),
      "direction")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  public override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(")
    append("ValueTrend")
    append(')')
  }

  /**
   * Both keys are required and non-null, and unknown keys are skipped. A repeated key keeps its
   * last value.
   */
  public override fun fromJson(reader: JsonReader): ValueTrend {
    reader.beginObject()
    var direction: Direction? = null
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null direction throws instead of counting as missing.
          direction = directionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction", "direction",
              reader)
        }
        // An explicit null text throws instead of counting as missing.
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Direction is checked first, so if both keys are absent the error names "direction".
    if (direction == null) {
      throw Util.missingProperty("direction", "direction", reader)
    }
    if (text == null) {
      throw Util.missingProperty("text", "text", reader)
    }
    return ValueTrend(
      direction = direction,
      text = text
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ValueTrend?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always writes "direction" before "text", whatever order the input used.
    writer.beginObject()
    writer.name("direction")
    directionAdapter.toJson(writer, value_.direction)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
