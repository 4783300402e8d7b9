/*
 * Converts CryptoOrderPreviewParametersRaw to and from a JSON object with four required keys:
 * order_type, value, instrument and value_type. Each value goes through its own adapter, taken
 * once from Moshi, so the nested instrument is parsed by whatever adapter Moshi holds for
 * CryptoOrderInstrumentRaw. fromJson accepts keys in any order and skips unknown ones. It then
 * checks the four locals in declaration order, so when several keys are missing the error names
 * order_type first. toJson writes the keys in that same fixed order.
 */
package com.renterio.crypto_impl.data.remote.raw.order.preview

import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CryptoOrderPreviewParametersRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CryptoOrderPreviewParametersRaw>() {
  /**
   * Positions 0 to 3 are the indices matched by the when branches in fromJson. Reordering this
   * list without changing those branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_type", "value",
      "instrument", "value_type")

  private val orderTypeRawAdapter: JsonAdapter<OrderTypeRaw> = moshi.adapter(OrderTypeRaw::class.java,
      emptySet(), "order_type")

  private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java,
      emptySet(), "value")

  private val cryptoOrderInstrumentRawAdapter: JsonAdapter<CryptoOrderInstrumentRaw> =
      moshi.adapter(CryptoOrderInstrumentRaw::class.java, emptySet(), "instrument")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value_type")

  override fun fromJson(reader: JsonReader): CryptoOrderPreviewParametersRaw {
    var orderType: OrderTypeRaw? = null
    var value: AmountRaw? = null
    var instrument: CryptoOrderInstrumentRaw? = null
    var valueType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderType = orderTypeRawAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("order_type", "order_type", reader)
        }
        1 -> {
          value = amountRawAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("value__", "value", reader)
        }
        2 -> {
          instrument = cryptoOrderInstrumentRawAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("instrument", "instrument", reader)
        }
        3 -> {
          valueType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("value_type", "value_type", reader)
        }
        -1 -> {
          // A key absent from options yields -1. Both its name and its value are consumed so that
          // the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null value already threw during the loop, so only keys that were never seen reach these
    // missingProperty checks.
    var result0 = orderType
    val tmp_orderType1 = if (result0 == null) {
      throw Util.missingProperty("order_type", "order_type", reader)
    } else result0
    var result1 = value
    val tmp_value2 = if (result1 == null) {
      throw Util.missingProperty("value__", "value", reader)
    } else result1
    var result2 = instrument
    val tmp_instrument3 = if (result2 == null) {
      throw Util.missingProperty("instrument", "instrument", reader)
    } else result2
    var result3 = valueType
    val tmp_valueType4 = if (result3 == null) {
      throw Util.missingProperty("value_type", "value_type", reader)
    } else result3
    return CryptoOrderPreviewParametersRaw(
        order_type = tmp_orderType1,
        value = tmp_value2,
        instrument = tmp_instrument3,
        value_type = tmp_valueType4
    )
  }

  /**
   * Nested values are written by the same adapters used for reading, so the output keeps the shape
   * those adapters accept.
   */
  override fun toJson(writer: JsonWriter, value_: CryptoOrderPreviewParametersRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_type")
    orderTypeRawAdapter.toJson(writer, value_.order_type)
    writer.name("value")
    amountRawAdapter.toJson(writer, value_.value)
    writer.name("instrument")
    cryptoOrderInstrumentRawAdapter.toJson(writer, value_.instrument)
    writer.name("value_type")
    stringAdapter.toJson(writer, value_.value_type)
    writer.endObject()
  }

  /**
   * The 53 only presizes the builder; the resulting string is the same as plain concatenation.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CryptoOrderPreviewParametersRaw").append(')')
    }
}
