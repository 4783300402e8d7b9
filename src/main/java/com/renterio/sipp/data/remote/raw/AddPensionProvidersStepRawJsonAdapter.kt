/*
 * Turns a JSON object with the keys details, options and step into an AddPensionProvidersStepRaw,
 * and writes one back with those keys in that order. Parsing walks the object once and hands each
 * known key's value to the adapter Moshi supplies for that property. It skips unknown keys, and
 * after the closing brace it checks that all three keys were seen.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddPensionProvidersStepRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddPensionProvidersStepRaw>() {
  /**
   * Index order must match the when in fromJson: details is 0, options 1, step 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("details", "options", "step")

  private val detailsAdapter: JsonAdapter<AddPensionProvidersStepDetailsRaw> =
      moshi.adapter(AddPensionProvidersStepDetailsRaw::class.java, emptySet(), "details")

  private val optionsAdapter: JsonAdapter<AddPensionProvidersStepOptionsRaw> =
      moshi.adapter(AddPensionProvidersStepOptionsRaw::class.java, emptySet(), "options")

  private val stepAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "step")

  public override fun fromJson(reader: JsonReader): AddPensionProvidersStepRaw {
    var details: AddPensionProvidersStepDetailsRaw? = null
    var options_: AddPensionProvidersStepOptionsRaw? = null
    var step: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"step":"a","step":"b"} ends with step
      // "b".
      when (reader.selectName(this.options)) {
        0 -> details = detailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("details", "details", reader)
        // An explicit JSON null fails here at once, while a key that never appears fails only in
        // the checks after endObject.
        1 -> options_ = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
            "options", reader)
        2 -> step = stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddPensionProvidersStepRaw(
        details = details ?: throw Util.missingProperty("details", "details", reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader),
        step = step ?: throw Util.missingProperty("step", "step", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: AddPensionProvidersStepRaw?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    detailsAdapter.toJson(writer, value.details)
    writer.name("options")
    optionsAdapter.toJson(writer, value.options)
    writer.name("step")
    stepAdapter.toJson(writer, value.step)
    writer.endObject()
  }

  /**
   * Capacity 48 is the exact result length: 21 prefix characters, 26 of class name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AddPensionProvidersStepRaw").append(')')
    }
}
