/*
 * Converts between JSON objects and TaskValueRaw.NameRaw, where first_name and last_name must both
 * be present and non-null. Decoding reads every key once and skips unknown ones. Absent properties
 * are checked only after endObject, so an error for a missing name is raised at the end of the
 * object.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TaskValueRaw_NameRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaskValueRaw.NameRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "first_name")

  public override fun fromJson(reader: JsonReader): TaskValueRaw.NameRaw {
    var first_name: String? = null
    var last_name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails as soon as it is read, whereas an absent key fails only when the
        // instance is built.
        0 -> first_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first_name",
            "first_name", reader)
        1 -> last_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last_name",
            "last_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TaskValueRaw.NameRaw(
      first_name = first_name ?: throw Util.missingProperty("first_name", "first_name", reader),
      last_name = last_name ?: throw Util.missingProperty("last_name", "last_name", reader),
    )
  }

  /**
   * Writes first_name and then last_name, with one String adapter serving both keys.
   */
  public override fun toJson(writer: JsonWriter, value_: TaskValueRaw.NameRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.first_name)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.last_name)
    writer.endObject()
  }

  /**
   * Returns a label naming the target type, used when the adapter is printed.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TaskValueRaw.NameRaw").append(')') }
}
