/*
 * Decodes and encodes a CryptoCoinRaw object with the keys uri, symbol, price, details and
 * performance, passing each value to a child adapter taken from the Moshi instance at
 * construction. fromJson collects the values into locals and clears one bit of a mask for each key
 * it sees. It then uses the plain constructor when all five keys appeared, or else a reflected
 * defaults constructor cached in constructorRef. toJson writes all five keys in a fixed order.
 */
package com.renterio.crypto_impl.data.remote.raw.instrument

import com.renterio.crypto_impl.data.remote.raw.performance.CryptoPerformanceRaw
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class CryptoCoinRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CryptoCoinRaw>() {
  /**
   * The order of these keys fixes the indexes that selectName returns and that the when branches
   * below rely on: uri 0, symbol 1, price 2, details 3, performance 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uri", "symbol", "price",
      "details", "performance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uri")

  private val priceAdapter: JsonAdapter<CryptoCoinPriceRaw> =
      moshi.adapter(CryptoCoinPriceRaw::class.java, emptySet(), "price")

  private val detailsAdapter: JsonAdapter<CryptoCoinDetailsRaw> =
      moshi.adapter(CryptoCoinDetailsRaw::class.java, emptySet(), "details")

  private val performanceAdapter: JsonAdapter<List<CryptoPerformanceRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CryptoPerformanceRaw::class.java),
      emptySet(), "performance")

  @Volatile
  private var constructorRef: Constructor<CryptoCoinRaw>? = null

  override fun fromJson(reader: JsonReader): CryptoCoinRaw {
    var result: CryptoCoinRaw? = null
    // Bit n stands for the key at index n. All bits start set, and reading a key clears its bit
    // whatever value the adapter returned. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    var uri: String? = null
    var symbol: String? = null
    var price: CryptoCoinPriceRaw? = null
    var details: CryptoCoinDetailsRaw? = null
    var performance: List<CryptoPerformanceRaw>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // uri
          uri = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // symbol
          symbol = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // price
          price = priceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // details
          details = detailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // performance
          performance = performanceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // An unknown key is skipped along with its value, so it does not fail the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has its low five bits clear, meaning every key appeared. If only uri and price
    // came, mask0 is 0xfffffffa and bits 1, 3 and 4 stay set, so symbol, details and performance
    // take their declared defaults through the constructor below.
    if (mask0 == 0xffffffe0.toInt()) {
      result = CryptoCoinRaw(
        uri = uri,
        symbol = symbol,
        price = price,
        details = details,
        performance = performance
      )
    } else {
      val localConstructor: Constructor<CryptoCoinRaw> = this.constructorRef ?:
          CryptoCoinRaw::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, CryptoCoinPriceRaw::class.java, CryptoCoinDetailsRaw::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
        uri,
        symbol,
        price,
        details,
        performance,
        mask0,
        null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: CryptoCoinRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    stringAdapter.toJson(writer, value.uri)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("details")
    detailsAdapter.toJson(writer, value.details)
    writer.name("performance")
    performanceAdapter.toJson(writer, value.performance)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CryptoCoinRaw").append(')') }
}
