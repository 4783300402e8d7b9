/*
 * Maps SettlementEstimateRaw to and from a JSON object with one key. With no defaulted parameter
 * there is no mask or reflective constructor. Parsing keeps the last estimate_date seen, ignores
 * other keys, and fails if the key is missing or null.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettlementEstimateRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettlementEstimateRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("estimate_date")

  private val stringAdapter: JsonAdapter<String>
  override fun fromJson(reader: JsonReader): SettlementEstimateRaw {
    var estimateDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> estimateDate =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimate_date",
                "estimate_date", reader)
        -1 -> {
          // Unknown keys are skipped, name and value alike, so extra fields in the payload do not
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty fires only when estimate_date never appeared; an explicit null was already
    // rejected inside the loop.
    return SettlementEstimateRaw(
        estimate_date = estimateDate ?: throw Util.missingProperty("estimate_date", "estimate_date",
            reader))
  }

  override fun toJson(writer: JsonWriter, value: SettlementEstimateRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("estimate_date")
    stringAdapter.toJson(writer, value.estimate_date)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(SettlementEstimateRaw)".toString()
  }

  init {
    stringAdapter = moshi.adapter(String::class.java, emptySet(),
        "estimate_date"
    )
  }
}
