/*
 * Converts between JSON objects and TaskRaw using the keys "value", "check_data" and "type".
 * Decoding reads the object once and passes each known key to the adapter Moshi supplies for that
 * property's type. Any other key is skipped. The three nested adapters are fetched once in the
 * constructor and reused on every call.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TaskRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaskRaw>() {
  /**
   * selectName returns a matching key's index in this order, or -1 for any other key, so the when
   * branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "check_data", "type")

  private val valueAdapter: JsonAdapter<TaskValueRaw> =
      moshi.adapter<TaskValueRaw>(TaskValueRaw::class.java, emptySet(), "value")

  private val checkDataAdapter: JsonAdapter<CheckDataRaw> =
      moshi.adapter<CheckDataRaw>(CheckDataRaw::class.java, emptySet(), "check_data")

  private val typeAdapter: JsonAdapter<TaskTypeRaw> =
      moshi.adapter<TaskTypeRaw>(TaskTypeRaw::class.java, emptySet(), "type")

  public override fun fromJson(reader: JsonReader): TaskRaw {
    var value_: TaskValueRaw? = null
    var checkData: CheckDataRaw? = null
    var type: TaskTypeRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = valueAdapter.fromJson(reader)
        1 -> checkData = checkDataAdapter.fromJson(reader)
        // A null type is rejected as soon as it is read, while a null value or check_data is
        // simply kept as null.
        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing type fails here, only after the whole object has been consumed. If a key appears
    // more than once, its last value wins.
    return TaskRaw(
      value = value_,
      checkData = checkData,
      type = type ?: throw Util.missingProperty("type", "type", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TaskRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.name("check_data")
    checkDataAdapter.toJson(writer, value_.checkData)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TaskRaw").append(')') }
}
