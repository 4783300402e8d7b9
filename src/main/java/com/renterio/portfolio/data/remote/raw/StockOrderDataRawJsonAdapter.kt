package com.renterio.portfolio.data.remote.raw

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

public class StockOrderDataRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockOrderDataRaw>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "status", "order")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Nullable type: an explicit JSON null for status is accepted, unlike id and order.
   */
  private val statusAdapter: JsonAdapter<StockOrderStatusRaw?> =
      moshi.adapter(StockOrderStatusRaw::class.java, emptySet(), "status")

  private val orderAdapter: JsonAdapter<StockOrderRaw> =
      moshi.adapter(StockOrderRaw::class.java, emptySet(), "order")

  @Volatile
  private var constructorRef: Constructor<StockOrderDataRaw>? = null

  /**
   * 39 = 21 prefix characters + 17 name characters + one parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StockOrderDataRaw").append(')') }

  public override fun fromJson(reader: JsonReader): StockOrderDataRaw {
    var id: String? = null
    var status: StockOrderStatusRaw? = null
    var order: StockOrderRaw? = null
    // Bit 0 is id, bit 1 status, bit 2 order; a set bit means that key was not read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader)
                }
          mask0 = mask0 and -2
        }
        1 -> {
          status = statusAdapter.fromJson(reader)
          // Cleared even for a null value, so an explicit null counts as present.
          mask0 = mask0 and -3
        }
        2 -> {
          order = orderAdapter.fromJson(reader)
          if (order == null) {
                    throw Util.unexpectedNull("order", "order", reader)
                }
          mask0 = mask0 and -5
        }
      }
    }
    reader.endObject()
    // -8 leaves bits 0 to 2 clear: all three keys were present.
    if (mask0 == -8) {
      return StockOrderDataRaw(
        id = id as String,
        status = status,
        order = order as StockOrderRaw
      )
    } else {
      // Some key was absent; the defaulting constructor substitutes defaults for set bits. A
      // concurrent first call only repeats the lookup.
      val localConstructor: Constructor<StockOrderDataRaw> = this.constructorRef ?:
          StockOrderDataRaw::class.java.getDeclaredConstructor(String::class.java,
          StockOrderStatusRaw::class.java, StockOrderRaw::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        id,
        status,
        order,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StockOrderDataRaw?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("order")
    orderAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
