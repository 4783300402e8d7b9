package com.renterio.investments.stocks.investwithdraw.entity

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductBalanceRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductBalanceRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quantity",
      "available_quantity")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "quantity")

  /**
   * Holds the defaults constructor after the first lookup; a race between threads only repeats the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductBalanceRaw>? = null

  override fun fromJson(reader: JsonReader): ProductBalanceRaw {
    var quantity: Double? = 0.0
    var availableQuantity: Double? = 0.0
    // Each set bit marks a parameter that still needs its default; -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          quantity = doubleAdapter.fromJson(reader)
          if (quantity == null) {
            throw Util.unexpectedNull("quantity", "quantity", reader)
          }
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          availableQuantity = doubleAdapter.fromJson(reader)
          if (availableQuantity == null) {
            throw Util.unexpectedNull("available_quantity", "available_quantity", reader)
          }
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
    // With both keys read, bits 0 and 1 are cleared: -1 and 1.inv() is -2, then -2 and 2.inv() is
    // -4. If only quantity is read, the mask stays -2, and bit 1 makes available_quantity take
    // 0.0.
    return if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductBalanceRaw(quantity!!, availableQuantity!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ProductBalanceRaw> = this.constructorRef ?:
          ProductBalanceRaw::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
      // Arguments follow the getDeclaredConstructor order: the two values, the mask, then null for
      // the marker parameter.
      localConstructor.newInstance(quantity, availableQuantity, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductBalanceRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    doubleAdapter.toJson(writer, value_.quantity)
    writer.name("available_quantity")
    doubleAdapter.toJson(writer, value_.available_quantity)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ProductBalanceRaw").append(')')
  }
}
