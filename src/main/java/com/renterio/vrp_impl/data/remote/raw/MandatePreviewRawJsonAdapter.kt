/*
 * Reads and writes MandatePreviewRaw as a JSON object, delegating each field to an adapter fetched
 * from the Moshi instance at construction. fromJson gathers fields into nullable locals in any key
 * order, then builds the object only after the closing brace is read. toJson writes the four names
 * in a fixed order. A JSON null for any field and an absent field both end in an exception, so a
 * partially filled object is never returned.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class MandatePreviewRawJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<MandatePreviewRaw>() {
  /**
   * The index of each name here is the case number matched in fromJson, so reordering these names
   * means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remitter", "beneficiary",
      "reference", "limits")

  private val remitterAdapter: JsonAdapter<RemitterRaw> = moshi.adapter(RemitterRaw::class.java,
      emptySet(), "remitter")

  private val beneficiaryAdapter: JsonAdapter<BeneficiaryRaw> =
      moshi.adapter(BeneficiaryRaw::class.java, emptySet(), "beneficiary")

  private val referenceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "reference")

  private val limitsAdapter: JsonAdapter<LimitsRaw> = moshi.adapter(LimitsRaw::class.java,
      emptySet(), "limits")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): MandatePreviewRaw {
    // Each local stays null until its key is seen; a repeated key simply overwrites the earlier
    // value.
    var remitter: RemitterRaw? = null
    var beneficiary: BeneficiaryRaw? = null
    var reference: String? = null
    var limits: LimitsRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> remitter = remitterAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("remitter", "remitter", reader)
        1 -> beneficiary = beneficiaryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("beneficiary", "beneficiary", reader)
        2 -> reference = referenceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reference", "reference", reader)
        3 -> limits = limitsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("limits", "limits", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so an unknown
          // key does not break the reading of the keys after it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-key checks run only after endObject, so an object lacking "limits" fails here and
    // not inside the loop.
    return MandatePreviewRaw(
        remitter = remitter ?: throw Util.missingProperty("remitter", "remitter", reader),
        beneficiary = beneficiary ?: throw Util.missingProperty("beneficiary", "beneficiary",
            reader),
        reference = reference ?: throw Util.missingProperty("reference", "reference", reader),
        limits = limits ?: throw Util.missingProperty("limits", "limits", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: MandatePreviewRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remitter")
    remitterAdapter.toJson(writer, value_.remitter)
    writer.name("beneficiary")
    beneficiaryAdapter.toJson(writer, value_.beneficiary)
    writer.name("reference")
    referenceAdapter.toJson(writer, value_.reference)
    writer.name("limits")
    limitsAdapter.toJson(writer, value_.limits)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MandatePreviewRaw)"
}
