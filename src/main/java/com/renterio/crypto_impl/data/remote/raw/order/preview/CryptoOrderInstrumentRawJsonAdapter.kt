/*
 * Reads and writes CryptoOrderInstrumentRaw as a JSON object with "symbol" and "type", using one
 * String adapter for both. While reading, mask0 records which defaulted parameters were supplied.
 * If "type" was present, the ordinary constructor is called. Otherwise a reflective constructor
 * that takes the mask lets Kotlin apply the "crypto" default. Writing always emits both keys, so a
 * defaulted type is written out explicitly.
 */
package com.renterio.crypto_impl.data.remote.raw.order.preview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CryptoOrderInstrumentRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CryptoOrderInstrumentRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("symbol", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "symbol")

  @Volatile
  private var constructorRef: Constructor<CryptoOrderInstrumentRaw>? = null

  override fun fromJson(reader: JsonReader): CryptoOrderInstrumentRaw {
    var symbol: String? = null
    var type: String? = null
    // Bit 1 is cleared once "type" has been read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
              reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case: -1 and 0xfffffffd equals 0xfffffffd. This branch therefore runs exactly when
    // "type" was read, which makes the cast of type safe.
    if (mask0 == 0xfffffffd.toInt()) {
      var result0 = symbol
      val tmp_symbol1 = if (result0 == null) {
        throw Util.missingProperty("symbol", "symbol", reader)
      } else result0
      return CryptoOrderInstrumentRaw(
          symbol = tmp_symbol1,
          type = type as String
      )
    }
    // Unset defaults are filled in by the synthetic default-arguments constructor
    val localConstructor: Constructor<CryptoOrderInstrumentRaw> = this.constructorRef
        ?: CryptoOrderInstrumentRaw::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The trailing mask tells the constructor which parameters to default. With "type" absent,
    // mask0 stays -1 and type is passed as null, so "crypto" is used; a missing symbol still
    // throws.
    return localConstructor.newInstance(
        symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        type,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CryptoOrderInstrumentRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CryptoOrderInstrumentRaw)"
}
