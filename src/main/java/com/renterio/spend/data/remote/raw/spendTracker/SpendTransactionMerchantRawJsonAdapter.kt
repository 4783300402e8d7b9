/*
 * Converts the merchant JSON object to and from SpendTransactionMerchantRaw for Moshi. fromJson
 * walks the object's keys, matches each against the two known names, and stores the values in
 * locals. It builds the data class only after endObject. toJson writes both fields in a fixed
 * order. A single String adapter serves both fields.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpendTransactionMerchantRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpendTransactionMerchantRaw>() {
  /**
   * Index 0 from selectName means name and 1 means logo, so this order must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "logo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = "GeneratedJsonAdapter(SpendTransactionMerchantRaw)"

  override fun fromJson(reader: JsonReader): SpendTransactionMerchantRaw {
    var name: String? = null
    var logo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once instead of counting as a missing key.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty here. A repeated key keeps its last
    // value.
    return SpendTransactionMerchantRaw(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpendTransactionMerchantRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }
}
