/*
 * Converts between OrderInfoRaw and a JSON object with the keys units, commission, value and
 * total_amount. The Double adapter handles units, and one AmountRaw adapter serves the other three
 * fields. Reading accepts the keys in any order and skips unknown ones. It requires all four keys
 * to be present and non-null before it builds the result. Writing emits the four keys in the same
 * fixed order.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OrderInfoRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderInfoRaw>() {
  /**
   * selectName returns 0 to 3 in this order, matching the when branches, so the names and branches
   * must be changed together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("units", "commission", "value",
      "total_amount")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "units")

  /**
   * This one adapter is reused for commission, value and total_amount, because all three have the
   * same AmountRaw type.
   */
  private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter<AmountRaw>(AmountRaw::class.java,
      emptySet(), "commission")

  public override fun fromJson(reader: JsonReader): OrderInfoRaw {
    var units: Double? = null
    var commission: AmountRaw? = null
    var value_: AmountRaw? = null
    var totalAmount: AmountRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch reads one value with its adapter and throws a JsonDataException on a JSON
        // null; if a key appears twice, the later value replaces the earlier one.
        0 -> units = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("units", "units", reader)
        1 -> commission = amountRawAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("commission", "commission", reader)
        2 -> value_ = amountRawAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("value__", "value", reader)
        3 -> totalAmount = amountRawAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalAmount", "total_amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields are required; the first one still null after the loop ends reading with a
    // missing-property error.
    return OrderInfoRaw(
        units = units ?: throw Util.missingProperty("units", "units", reader),
        commission = commission ?: throw Util.missingProperty("commission", "commission", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount",
        reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderInfoRaw?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("units")
    doubleAdapter.toJson(writer, value_.units)
    writer.name("commission")
    amountRawAdapter.toJson(writer, value_.commission)
    writer.name("value")
    amountRawAdapter.toJson(writer, value_.value)
    writer.name("total_amount")
    amountRawAdapter.toJson(writer, value_.totalAmount)
    writer.endObject()
  }

  /**
   * The capacity of 34 is 21 prefix characters plus the 12-character type name plus one
   * parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OrderInfoRaw").append(')') }
}
