/*
 * Converts JSON objects with the keys "order" and "instant_deposit_data" into ResponseDataRaw and
 * back, handing each field to a Moshi adapter fetched once at construction. fromJson records which
 * keys appeared by clearing bits in a mask. When both appear it calls the constructor directly.
 * Otherwise it calls, through reflection, the Kotlin constructor that takes a mask and a marker,
 * so that the class's default values fill in the absent fields.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResponseDataRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseDataRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order",
      "instant_deposit_data")

  private val orderAdapter: JsonAdapter<OrderRaw> = moshi.adapter(OrderRaw::class.java, emptySet(),
      "order")

  private val instantDepositDataAdapter: JsonAdapter<InstantDepositDataRaw?> =
      moshi.adapter(InstantDepositDataRaw::class.java, emptySet(), "instant_deposit_data")

  /**
   * Caches the reflective constructor lookup; if two threads race, both just repeat the lookup and
   * store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseDataRaw>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ResponseDataRaw").append(')') }

  override fun fromJson(reader: JsonReader): ResponseDataRaw {
    var order: OrderRaw? = null
    var instantDepositData: InstantDepositDataRaw? = null
    // Starts with every bit set; bit 0 is cleared when "order" is read and bit 1 when
    // "instant_deposit_data" is read, so reading both gives -1 and ~1 and ~2 = -4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for order is rejected here, while instant_deposit_data below
          // accepts null.
          order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          instantDepositData = instantDepositDataAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == -4) {
      ResponseDataRaw(
        order = order as OrderRaw,
        instant_deposit_data = instantDepositData
      )
    } else {
      // For example, if only "order" is present, mask0 is -2; its set bit 1 tells this constructor
      // to use the default for instant_deposit_data.
      val localConstructor: Constructor<ResponseDataRaw> = this.constructorRef ?:
          ResponseDataRaw::class.java.getDeclaredConstructor(OrderRaw::class.java,
          InstantDepositDataRaw::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which exists only to tell this constructor
      // apart from the public one.
      localConstructor.newInstance(
          order,
          instantDepositData,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseDataRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    orderAdapter.toJson(writer, value_.order)
    writer.name("instant_deposit_data")
    instantDepositDataAdapter.toJson(writer, value_.instant_deposit_data)
    writer.endObject()
  }
}
