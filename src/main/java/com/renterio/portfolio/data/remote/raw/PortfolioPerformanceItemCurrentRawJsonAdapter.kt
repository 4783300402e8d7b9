/*
 * Decodes a JSON object with the keys ts, currency, amount and change into
 * PortfolioPerformanceItemCurrentRaw, and writes it back out. fromJson reads keys in any order. It
 * passes the three string values through one shared String adapter and passes change to the change
 * adapter, and it records in a bit mask which keys were seen. When every key appeared, the plain
 * constructor runs; otherwise a reflective constructor that takes the mask fills the absent ones
 * with their defaults. toJson writes all four keys in a fixed order.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortfolioPerformanceItemCurrentRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortfolioPerformanceItemCurrentRaw>() {
  /**
   * The index of each name here is the value selectName returns and the when branches below match
   * on, so this order must stay in step with those branches.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("ts", "currency", "amount", "change")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "ts",
  )

  private val changeAdapter: JsonAdapter<PortfolioPerformanceItemChangeRaw?> =
      moshi.adapter(PortfolioPerformanceItemChangeRaw::class.java, emptySet(), "change")

  @Volatile
  private var cachedConstructor: Constructor<PortfolioPerformanceItemCurrentRaw>? =
      null

  override fun toString(): String = "GeneratedJsonAdapter(PortfolioPerformanceItemCurrentRaw)"

  override fun fromJson(reader: JsonReader): PortfolioPerformanceItemCurrentRaw {
    reader.beginObject()
    var ts: String? = null
    var currency: String? = null
    var amount: String? = null
    var change: PortfolioPerformanceItemChangeRaw? = null
    // Bit i stays set while the i-th key is unseen, and each branch clears its own bit. All four
    // seen gives -1 and not 0xF, which is -16. Example: only ts and amount present gives -1 and
    // not 5, which is -6, leaving the bits for currency and change set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ts = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          currency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          amount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          change = changeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -16) {
      // All parameters with defaults are set, invoke the constructor directly
      PortfolioPerformanceItemCurrentRaw(ts, currency, amount, change)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PortfolioPerformanceItemCurrentRaw> =
        this.cachedConstructor
          ?: PortfolioPerformanceItemCurrentRaw::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              PortfolioPerformanceItemChangeRaw::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          ts, currency, amount, change,
          mask0,
          /*DefaultConstructorMarker*/null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PortfolioPerformanceItemCurrentRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ts")
    stringAdapter.toJson(writer, value_.ts)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("change")
    changeAdapter.toJson(writer, value_.change)
    writer.endObject()
  }
}
