/*
 * Reads and writes FixedAmountRaw as a JSON object with amount and currency keys, both handled by
 * one shared String adapter. fromJson tracks which keys appeared in mask0. When a key is absent,
 * it builds the object through the default-arguments constructor.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class FixedAmountRawJsonAdapter(moshi: Moshi) : JsonAdapter<FixedAmountRaw>() {
  /**
   * Index 0 is amount and index 1 is currency, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  @Volatile
  private var constructorRef: Constructor<FixedAmountRaw>? = null

  override fun fromJson(reader: JsonReader): FixedAmountRaw {
    var amount: String? = null
    var currency: String? = null
    // Bit 0 clears when amount is read and bit 1 when currency is read, even if the value is JSON
    // null.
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
          amount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          currency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
      }
    }

    reader.endObject()
    // -4 is -1 with both low bits cleared, meaning both keys were present. If only amount
    // appeared, the mask stays -2, and currency gets its null default through the reflective
    // constructor.
    if (mask0 == -4) {
      return FixedAmountRaw(
          amount = amount,
          currency = currency
      )
    } else {
      // The constructor is cached after the first lookup. The trailing null fills the
      // constructor-marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?: FixedAmountRaw::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructorRef.newInstance(
          amount,
          currency,
          mask0,
          null
      )
    }
  }

  /**
   * Writes both keys in the order amount, then currency.
   */
  override fun toJson(writer: JsonWriter, value_: FixedAmountRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FixedAmountRaw").append(')') }
}
