package com.renterio.subscription_impl.data.remote.entities.confirmation

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

public class TimelineEntryRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimelineEntryRaw>() {
  /**
   * The when branches rely on this order: is_done 0, title 1, subtitle 2, order 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_done", "title",
      "subtitle", "order")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "is_done")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "order")

  /**
   * Capacity 38 matches "GeneratedJsonAdapter(TimelineEntryRaw)": 21 + 16 + 1 characters.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TimelineEntryRaw").append(')') }

  public override fun fromJson(reader: JsonReader): TimelineEntryRaw {
    // Boxed nullable holders tell an absent key from false or 0, which a primitive could not.
    var is_done: Boolean? = null
    var title: String? = null
    var subtitle: String? = null
    var order: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Explicit null throws unexpectedNull. A repeated key overwrites the earlier value.
        0 -> is_done = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_done", "is_done",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        3 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required, so any key still null here throws missingProperty instead of
    // taking a default.
    return TimelineEntryRaw(
        is_done = is_done ?: throw Util.missingProperty("is_done", "is_done", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TimelineEntryRaw?) {
    if (value_ == null) {
      // Null is rejected outright; use nullSafe() to allow writing it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_done")
    booleanAdapter.toJson(writer, value_.is_done)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
