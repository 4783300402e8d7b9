/*
 * Reads and writes CurrentQuote JSON objects with the keys price and timestamp. While reading, a
 * bit mask records which keys appeared. When both appeared, the primary constructor is called;
 * otherwise the Kotlin default-arguments constructor is looked up by reflection, cached and passed
 * the mask, so each missing field gets its declared default.
 */
package com.renterio.dorvavio.funds.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CurrentQuoteJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentQuote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price", "timestamp")

  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
      "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "timestamp")

  /**
   * Volatile so that a constructor cached by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<CurrentQuote>? = null

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("CurrentQuote").append(')') }

  override fun fromJson(reader: JsonReader): CurrentQuote {
    var price: Amount? = null
    var timestamp: String? = null
    // Starts with every bit set; reading a field clears its bit (price is bit 0, timestamp is bit
    // 1), so a bit still set marks a parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          price = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
              "price", reader)
          mask0 = mask0 and (1.inv()).toInt()
        }
        1 -> {
          timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          mask0 = mask0 and (2.inv()).toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both keys were read; for example, if
    // only price is present the mask stays -2 and reading takes the reflective path.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CurrentQuote(
          price = price as Amount,
          timestamp = timestamp as String
      )
    }
    val localConstructor: Constructor<CurrentQuote> = this.constructorRef ?:
        CurrentQuote::class.java.getDeclaredConstructor(Amount::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that tells this constructor's signature apart
    // from the primary one.
    return localConstructor.newInstance(
        price,
        timestamp,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentQuote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    amountAdapter.toJson(writer, value_.price)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
