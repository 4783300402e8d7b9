/*
 * Converts InvestmentQuantity to and from JSON while honoring the class defaults for keys that are
 * missing. fromJson records which of the two keys it saw in a bit mask and, when both appear,
 * calls the normal constructor; otherwise it calls a reflected defaults constructor that fills in
 * the missing ones.
 */
package com.renterio.dorvavio.common.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InvestmentQuantityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvestmentQuantity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<InvestmentQuantity>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InvestmentQuantity").append(')')
    }

  override fun fromJson(reader: JsonReader): InvestmentQuantity {
    var type: String? = null
    var value: Double? = 0.0
    // Bit 0 stands for type and bit 1 for value; a bit that is still set means the key was not
    // seen and its default is wanted.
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
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with both keys read, -1 AND 0xfffffffe AND 0xfffffffd leaves 0xfffffffc, so both
    // casts below hold.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters have defaults.
      return InvestmentQuantity(
        type = type as String,
        value = value as Double
      )
    }
    // Some parameters were absent; use the synthetic defaults constructor.
    val localConstructor: Constructor<InvestmentQuantity> = this.constructorRef
        ?: InvestmentQuantity::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
    // With only type read the mask is 0xfffffffe, bit 1 still set, so the constructor takes value
    // from the class default and ignores the 0.0 passed for it.
    return localConstructor.newInstance(type, value, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: InvestmentQuantity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
