/*
 * Reads and writes FundsUpsellStepRaw with Moshi, delegating the nested details object to its own
 * adapter. Both keys are required and neither has a default. Because of that, fromJson builds the
 * object directly with no mask or reflective constructor.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class FundsUpsellStepRawJsonAdapter(moshi: Moshi) : JsonAdapter<FundsUpsellStepRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("step", "details")

  /**
   * Moshi's String adapter, registered here for the step key only.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "step")

  private val detailsAdapter: JsonAdapter<FundsUpsellStepDetailsRaw> =
      moshi.adapter(FundsUpsellStepDetailsRaw::class.java, emptySet(), "details")

  override fun fromJson(reader: JsonReader): FundsUpsellStepRaw {
    reader.beginObject()
    var step: String? = null
    var details: FundsUpsellStepDetailsRaw? = null
    while (reader.hasNext()) {
      // selectName returns 0 for step, 1 for details and -1 for any other key, following the order
      // in options.
      when (reader.selectName(this.options)) {
        0 -> step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step",
            "step", reader)
        1 -> details = detailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("details", "details", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported after the object is closed. A key given as null has already failed
    // in the loop above.
    return FundsUpsellStepRaw(
      step = step ?: throw Util.missingProperty("step", "step", reader),
      details = details ?: throw Util.missingProperty("details", "details", reader)
    )
  }

  /**
   * Writes step and then details, which is the same order as the names in options.
   */
  override fun toJson(writer: JsonWriter, value: FundsUpsellStepRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("step")
    stringAdapter.toJson(writer, value.step)
    writer.name("details")
    detailsAdapter.toJson(writer, value.details)
    writer.endObject()
  }

  /**
   * 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("FundsUpsellStepRaw").append(')')
  }
}
