/*
 * Reads and writes SpendTransactionMerchant as a JSON object with the string keys name and logo,
 * using one String adapter fetched at construction. Unknown keys are skipped, and key order does
 * not matter. An explicit null or a missing key throws, and writing a null value throws unless the
 * adapter is wrapped in nullSafe().
 */
package com.renterio.spend.domain.models.spendTracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpendTransactionMerchantJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpendTransactionMerchant>() {
  /**
   * The order of these keys must match the 0 and 1 branches of selectName below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "logo")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SpendTransactionMerchant").append(')')
  }

  public override fun fromJson(reader: JsonReader): SpendTransactionMerchant {
    var name: String? = null
    var logo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // A key seen twice keeps its last value, and a null value fails immediately instead of at
        // the missing-property check.
        1 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
      }
    }
    reader.endObject()
    return SpendTransactionMerchant(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      logo = logo ?: throw Util.missingProperty("logo", "logo", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SpendTransactionMerchant?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always lists name before logo.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }
}
