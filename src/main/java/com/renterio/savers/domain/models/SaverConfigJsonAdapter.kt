/*
 * Reads and writes SaverConfig as a JSON object whose only known key, naughty, is required and
 * must not be null; any other key is skipped when reading.
 */
package com.renterio.savers.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SaverConfigJsonAdapter(moshi: Moshi) : JsonAdapter<SaverConfig>() {
  /**
   * selectName gives 0 for naughty and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("naughty")

  private val naughtyRuleAdapter: JsonAdapter<NaughtyRule> = moshi.adapter(NaughtyRule::class.java,
      emptySet(), "naughty")

  /**
   * The capacity 33 is the result's exact length: 21 for the prefix, 11 for SaverConfig and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SaverConfig").append(')')
    }

  public override fun fromJson(reader: JsonReader): SaverConfig {
    var naughty: NaughtyRule? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A naughty value of null throws here, but a missing naughty key throws only once the
        // object has been closed.
        0 -> naughty = naughtyRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("naughty", "naughty",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return SaverConfig(
        naughty = naughty ?: throw Util.missingProperty("naughty", "naughty", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SaverConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("naughty")
    naughtyRuleAdapter.toJson(writer, value_.naughty)
    writer.endObject()
  }
}
