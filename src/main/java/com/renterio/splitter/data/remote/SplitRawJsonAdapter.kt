/*
 * Reads and writes SplitRaw as a JSON object with five keys. fromJson matches each name against
 * the options table and reads the value with a nullable String, TargetRaw or Int adapter. It
 * builds the object after the closing brace, and any key may be missing. toJson writes the same
 * keys in the same order.
 */
package com.renterio.splitter.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SplitRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SplitRaw>() {
  /**
   * Each name's position here is the index selectName returns. Reordering these names shifts which
   * local variable each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("target_type", "destination",
      "target", "percentage", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "target_type")

  private val nullableTargetRawAdapter: JsonAdapter<TargetRaw?> = moshi.adapter(TargetRaw::class.java,
      emptySet(), "target")

  /**
   * The boxed Integer type lets a JSON null percentage come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "percentage")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SplitRaw").append(')')
  }

  public override fun fromJson(reader: JsonReader): SplitRaw {
    var target_type: String? = null
    var destination: String? = null
    var target: TargetRaw? = null
    var percentage: Int? = null
    var id: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options, such as a stray "notes" field, are consumed with their whole
          // value. This keeps the reader aligned on the next name.
          reader.skipValue()
        }
        0 -> target_type = nullableStringAdapter.fromJson(reader)
        1 -> destination = nullableStringAdapter.fromJson(reader)
        2 -> target = nullableTargetRawAdapter.fromJson(reader)
        3 -> percentage = nullableIntAdapter.fromJson(reader)
        4 -> id = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SplitRaw(
        target_type = target_type,
        destination = destination,
        target = target,
        percentage = percentage,
        id = id
    )
  }

  /**
   * A null field inside value_ goes through the adapter's null path, so the writer's
   * serializeNulls setting decides whether its key is kept.
   */
  public override fun toJson(writer: JsonWriter, value_: SplitRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target_type")
    nullableStringAdapter.toJson(writer, value_.target_type)

    writer.name("destination")
    nullableStringAdapter.toJson(writer, value_.destination)

    writer.name("target")
    nullableTargetRawAdapter.toJson(writer, value_.target)

    writer.name("percentage")
    nullableIntAdapter.toJson(writer, value_.percentage)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }
}
