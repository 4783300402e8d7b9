/*
 * Reads and writes SplitterRaw as a JSON object with the keys preset, splits and id. fromJson
 * walks the object's names and hands each value to an adapter for its type. It requires preset to
 * be present and non-null, and leaves splits and id null when absent. toJson writes the three keys
 * in order through the same adapters.
 */
package com.renterio.splitter.data.remote

import com.renterio.splitter.data.remote.api.PresetRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SplitterRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SplitterRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("preset", "splits", "id")

  private val presetRawAdapter: JsonAdapter<PresetRaw> = moshi.adapter(PresetRaw::class.java,
      emptySet(), "preset")

  /**
   * The parameterized List<SplitRaw> type lets Moshi resolve the element adapter, so each array
   * item is parsed as a SplitRaw.
   */
  private val nullableListOfSplitRawAdapter: JsonAdapter<List<SplitRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SplitRaw::class.java), emptySet(), "splits")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SplitterRaw").append(')')
  }

  public override fun fromJson(reader: JsonReader): SplitterRaw {
    var preset: PresetRaw? = null
    var splits: List<SplitRaw>? = null
    var id: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A preset key that is present but null fails right here. For example, {"preset": null}
        // throws with the reader's path.
        0 -> {
          preset = presetRawAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("preset", "preset", reader)
        }
        1 -> splits = nullableListOfSplitRawAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // If no preset key was ever seen, the local stays null and missingProperty is thrown only
    // after the whole object is read, for example for {"id":"a"}.
    return SplitterRaw(
        preset = preset ?: throw Util.missingProperty("preset", "preset", reader),
        splits = splits,
        id = id
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SplitterRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preset")
    presetRawAdapter.toJson(writer, value_.preset)

    writer.name("splits")
    nullableListOfSplitRawAdapter.toJson(writer, value_.splits)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }
}
