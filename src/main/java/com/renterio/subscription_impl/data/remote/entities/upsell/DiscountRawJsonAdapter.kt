/*
 * Converts DiscountRaw to and from a JSON object with one required price key, passing the nested
 * value to the AmountRaw adapter that Moshi supplies. Reading records price while it scans the
 * keys and builds the object only after endObject; writing always emits price.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscountRaw>() {
  /**
   * selectName returns 0 for price and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price")

  private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java,
      emptySet(), "price")

  /**
   * A capacity of 33 is 21 characters for the prefix, 11 for DiscountRaw, and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DiscountRaw").append(')') }

  override fun fromJson(reader: JsonReader): DiscountRaw {
    var price: AmountRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated price key overwrites the earlier value, and an explicit JSON null throws at
        // once.
        0 -> price = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "price", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DiscountRaw(
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DiscountRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    amountRawAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
