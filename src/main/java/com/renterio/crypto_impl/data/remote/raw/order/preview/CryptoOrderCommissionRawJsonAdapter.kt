/*
 * Converts CryptoOrderCommissionRaw to and from a JSON object with the keys "amount" and
 * "percentage". Each value is handled by an adapter that is fetched from the Moshi instance once,
 * at construction. Reading fills nullable locals in any key order, skips unknown keys, and throws
 * when a key is null or absent. Writing emits both keys in a fixed order.
 */
package com.renterio.crypto_impl.data.remote.raw.order.preview

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CryptoOrderCommissionRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CryptoOrderCommissionRaw>() {
  /**
   * Each position here is the index that the when branches in fromJson match: 0 is amount and 1 is
   * percentage.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "percentage")

  private val amountAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java,
      emptySet(), "amount")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "percentage")

  override fun fromJson(reader: JsonReader): CryptoOrderCommissionRaw {
    var amount: AmountRaw? = null
    var percentage: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not in options yields -1, and its name and value are then skipped instead of
      // failing the read.
      when (reader.selectName(options)) {
        0 -> {
          amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        1 -> {
          percentage = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage",
              "percentage", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null already threw unexpectedNull inside the loop, so a key that never appeared is
    // the only way to reach here with null and throw missingProperty.
    var result0 = amount
    val tmp_amount2 = if (result0 == null) {
      throw Util.missingProperty("amount", "amount", reader)
    } else result0
    var result1 = percentage
    val tmp_percentage3 = if (result1 == null) {
      throw Util.missingProperty("percentage", "percentage", reader)
    } else result1
    return CryptoOrderCommissionRaw(
        amount = tmp_amount2,
        percentage = tmp_percentage3
    )
  }

  override fun toJson(writer: JsonWriter, value_: CryptoOrderCommissionRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("percentage")
    doubleAdapter.toJson(writer, value_.percentage)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CryptoOrderCommissionRaw").append(')')
    }
}
