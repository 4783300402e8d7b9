/*
 * Converts a JSON object with title, subtitle, steps_completed and total_steps into a HeaderRaw,
 * and converts a HeaderRaw back into that object. fromJson reads the object's names once and
 * matches each one against the options table by position. It stores each decoded value in a local
 * and builds HeaderRaw only after endObject, once all four fields are known to be present. toJson
 * writes the same four names in a fixed order using the two shared value adapters.
 */
package com.renterio.getstarted.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeaderRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HeaderRaw>() {
  /**
   * selectName returns the position of the matched name in this table, so the when branches 0 to 3
   * in fromJson must stay in this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "steps_completed", "total_steps")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "steps_completed")

  override fun fromJson(reader: JsonReader): HeaderRaw {
    var title: String? = null
    var subtitle: String? = null
    var stepsCompleted: Int? = null
    var totalSteps: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name repeats, the later value overwrites the earlier one. A JSON null for any field
      // throws at once, while a field that never appears throws only after the object has been
      // closed.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        2 -> stepsCompleted = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("steps_completed", "steps_completed", reader)
        3 -> totalSteps = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_steps",
            "total_steps", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HeaderRaw(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        steps_completed = stepsCompleted ?: throw Util.missingProperty("steps_completed",
            "steps_completed", reader),
        total_steps = totalSteps ?: throw Util.missingProperty("total_steps", "total_steps", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HeaderRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("steps_completed")
    intAdapter.toJson(writer, value.steps_completed)
    writer.name("total_steps")
    intAdapter.toJson(writer, value.total_steps)
    writer.endObject()
  }

  /**
   * The capacity of 31 is the exact length of GeneratedJsonAdapter(HeaderRaw), which is 21 + 9 +
   * 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("HeaderRaw").append(')')
  }
}
