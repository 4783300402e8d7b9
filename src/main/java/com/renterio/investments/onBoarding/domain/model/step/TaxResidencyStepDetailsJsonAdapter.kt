/*
 * Converts TaxResidencyStepDetails to and from a JSON object with Moshi, reading fields in any
 * order and skipping unknown names. Both strings go through one nullable String adapter, and the
 * flag goes through a Boolean adapter; both adapters come from the Moshi instance passed to the
 * constructor. Reading stores each field in a local and builds the object only after endObject, so
 * the required-field check runs once the whole object has been read.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxResidencyStepDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaxResidencyStepDetails>() {
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TaxResidencyStepDetails").append(')')
    }

  /**
   * selectName returns a position in this list, so the order here must match the branches of the
   * when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taxResidency", "notUsCitizen", "taxId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "taxResidency")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
      "notUsCitizen")

  public override fun fromJson(reader: JsonReader): TaxResidencyStepDetails {
    var taxResidency: String? = null
    var notUsCitizen: Boolean? = null
    var taxId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> taxResidency =
            nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for the flag fails here; a flag that is absent fails later with
        // missingProperty.
        1 -> notUsCitizen = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notUsCitizen", "notUsCitizen", reader)
        2 -> taxId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TaxResidencyStepDetails(
        taxResidency = taxResidency,
        notUsCitizen = notUsCitizen ?: throw Util.missingProperty("notUsCitizen",
        "notUsCitizen", reader),
        taxId = taxId,
    )
  }

  public override fun toJson(writer: JsonWriter, value: TaxResidencyStepDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three names are written every time, including the nullable strings.
    writer.name("taxResidency")
    nullableStringAdapter.toJson(writer, value.taxResidency)
    writer.name("notUsCitizen")
    booleanAdapter.toJson(writer, value.notUsCitizen)
    writer.name("taxId")
    nullableStringAdapter.toJson(writer, value.taxId)
    writer.endObject()
  }
}
