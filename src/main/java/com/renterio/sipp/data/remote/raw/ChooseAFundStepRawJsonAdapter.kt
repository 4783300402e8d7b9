/*
 * Converts between JSON and ChooseAFundStepRaw, requiring both details and step. Parsing reads
 * keys in any order, hands details to the ChooseAFundStepDetailsRaw adapter from Moshi and step to
 * its String adapter, and ignores any other key. toJson writes the two keys back in fixed order,
 * details then step.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChooseAFundStepRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChooseAFundStepRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("details", "step")

  private val detailsAdapter: JsonAdapter<ChooseAFundStepDetailsRaw> =
      moshi.adapter(ChooseAFundStepDetailsRaw::class.java, emptySet(), "details")

  private val stepAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "step")

  public override fun fromJson(reader: JsonReader): ChooseAFundStepRaw {
    var details: ChooseAFundStepDetailsRaw? = null
    var step: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
            "details", reader)
        1 -> step = stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the missing-key checks, so an absent details or step is reported only
    // after the whole object has been consumed.
    reader.endObject()
    return ChooseAFundStepRaw(
        details = details ?: throw Util.missingProperty("details", "details", reader),
        step = step ?: throw Util.missingProperty("step", "step", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ChooseAFundStepRaw?) {
    // Passing null throws here instead of writing JSON null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    detailsAdapter.toJson(writer, value.details)
    writer.name("step")
    stepAdapter.toJson(writer, value.step)
    writer.endObject()
  }

  /**
   * 40 is 21 prefix characters plus 18 of class name plus 1 parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ChooseAFundStepRaw").append(')')
    }
}
