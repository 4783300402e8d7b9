/*
 * Reads and writes Earnings as a JSON object with string fields amount and currency. fromJson
 * records in a bit mask which fields appeared. If both did, it builds Earnings directly; if one is
 * missing, it uses Kotlin's default-argument constructor, found by reflection and cached, so that
 * field takes its default. toJson always writes both fields.
 */
package com.renterio.invite.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EarningsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Earnings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  @Volatile
  private var constructorRef: Constructor<Earnings>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Earnings)"

  override fun fromJson(reader: JsonReader): Earnings {
    // All bits start set; bit 0 is cleared once amount is read and bit 1 once currency is. For
    // example {"amount":"5.00"} leaves 0xfffffffe, so currency takes its default.
    var mask0  = -1
    var amount: String? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected rather than replaced by the default.
          amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters have non-null values, so we can call the constructor directly.
      return Earnings(
          amount = amount!!,
          currency = currency!!
      )
    }
    // There are non-null parameters left to fill, so we must use reflection.
    val localConstructor = this.constructorRef ?:  
        Earnings::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Callers racing here may each look the constructor up, but they all store the same one.
        this.constructorRef = it
        }
    // Set mask bits tell the constructor which parameters to take from their defaults; the null
    // fills the marker parameter.
    return localConstructor.newInstance(
        amount, 
        currency, 
        mask0, 
        null 
        )
  }

  override fun toJson(writer: JsonWriter, value_: Earnings?) {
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
}
