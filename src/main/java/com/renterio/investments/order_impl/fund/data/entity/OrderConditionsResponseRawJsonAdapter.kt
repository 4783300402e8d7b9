/*
 * Reads and writes the single-key envelope {"data": ...}, handing the inner object to the
 * OrderConditionsDataRaw adapter. Any other keys are skipped when reading. An absent or null data
 * value makes reading fail.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OrderConditionsResponseRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderConditionsResponseRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val orderConditionsDataRawAdapter: JsonAdapter<OrderConditionsDataRaw> =
      moshi.adapter<OrderConditionsDataRaw>(OrderConditionsDataRaw::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): OrderConditionsResponseRaw {
    var data_: OrderConditionsDataRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null inner object throws here; an absent data key throws later, after endObject.
        0 -> data_ = orderConditionsDataRawAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderConditionsResponseRaw(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderConditionsResponseRaw?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    orderConditionsDataRawAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }

  /**
   * The capacity of 48 is 21 prefix characters, the 26-character type name and one parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("OrderConditionsResponseRaw").append(')') }
}
