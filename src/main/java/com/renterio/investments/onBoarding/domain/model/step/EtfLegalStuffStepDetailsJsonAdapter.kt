/*
 * Converts EtfLegalStuffStepDetails to and from a JSON object with one required boolean,
 * termsAndConditions, through Moshi's boolean adapter. Reading scans every key, keeps the last
 * termsAndConditions value and skips the rest; writing always emits exactly that one key.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EtfLegalStuffStepDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EtfLegalStuffStepDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("termsAndConditions")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "termsAndConditions")

  override fun toString(): String = "GeneratedJsonAdapter(${"EtfLegalStuffStepDetails"})"

  override fun fromJson(reader: JsonReader): EtfLegalStuffStepDetails {
    var termsAndConditions: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for termsAndConditions, its index in options, and -1 for any other
      // key.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while a missing key fails only after the object ends.
        0 -> termsAndConditions = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("termsAndConditions", "termsAndConditions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EtfLegalStuffStepDetails(
        termsAndConditions = termsAndConditions ?: throw
            Util.missingProperty("termsAndConditions", "termsAndConditions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EtfLegalStuffStepDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("termsAndConditions")
    booleanAdapter.toJson(writer, value_.termsAndConditions)
    writer.endObject()
  }
}
