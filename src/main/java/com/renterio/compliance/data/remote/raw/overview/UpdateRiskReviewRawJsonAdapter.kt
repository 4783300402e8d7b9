/*
 * Converts between JSON objects and UpdateRiskReviewRaw, whose single required key "tasks" holds a
 * list of TaskRaw. The list adapter is built from the parameterized type List<TaskRaw>, so Moshi
 * decodes each element with whatever adapter it has for TaskRaw.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateRiskReviewRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateRiskReviewRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tasks")

  private val tasksAdapter: JsonAdapter<List<TaskRaw>> =
      moshi.adapter<List<TaskRaw>>(Types.newParameterizedType(List::class.java,
      TaskRaw::class.java), emptySet(), "tasks")

  public override fun fromJson(reader: JsonReader): UpdateRiskReviewRaw {
    var tasks: List<TaskRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted. A JSON null fails here, while a missing key fails after
        // endObject, when the instance is built.
        0 -> tasks = tasksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tasks", "tasks",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateRiskReviewRaw(
        tasks = tasks ?: throw Util.missingProperty("tasks", "tasks", reader),
    )
  }

  /**
   * A null argument throws instead of being written as null, so callers that need null output must
   * use nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateRiskReviewRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tasks")
    tasksAdapter.toJson(writer, value_.tasks)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UpdateRiskReviewRaw").append(')') }
}
