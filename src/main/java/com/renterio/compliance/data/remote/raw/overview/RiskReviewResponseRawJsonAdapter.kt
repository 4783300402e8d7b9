/*
 * Decodes and encodes RiskReviewResponseRaw, treating "state" as required and "tasks" as optional.
 * The state string goes through Moshi's adapter for the RiskReviewStateRaw enum. Tasks go through
 * a List<RiskReviewTaskRaw> adapter that parses each element. fromJson collects both fields in one
 * pass, skipping unrecognized names, and builds the object only after the closing brace.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Generated JSON adapter for [RiskReviewResponseRaw].
 */
internal class RiskReviewResponseRawJsonAdapter(moshi: Moshi) : JsonAdapter<RiskReviewResponseRaw>() {

  private val options: JsonReader.Options = JsonReader.Options.of("state", "tasks")

  private val stateAdapter: JsonAdapter<RiskReviewStateRaw?> = moshi.adapter(RiskReviewStateRaw::class.java, emptySet(), "state")

  private val tasksAdapter: JsonAdapter<List<RiskReviewTaskRaw>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RiskReviewTaskRaw::class.java), emptySet(), "tasks")

  override fun toString(): kotlin.String = buildString(43) { append("GeneratedJsonAdapter").append('(').append("RiskReviewResponseRaw").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RiskReviewResponseRaw {
    var state: RiskReviewStateRaw? = null
    var tasks: List<RiskReviewTaskRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          state = stateAdapter.fromJson(reader)
          if (state == null) {
            throw Util.unexpectedNull("state", "state", reader)
          }
        }
        // There is no null check here: a JSON null and an absent "tasks" key both leave tasks
        // null, which the constructor accepts.
        1 -> tasks = tasksAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    return RiskReviewResponseRaw(
      state = state ?: throw Util.missingProperty("state", "state", reader),
      tasks = tasks
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: RiskReviewResponseRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("tasks")
    // A null tasks list is passed to tasksAdapter as is, so whether the key appears in the output
    // then depends on the writer's null settings.
    tasksAdapter.toJson(writer, value_.tasks)
    writer.endObject()
  }
}
