/*
 * Converts PortfolioPerformanceItemDataItemRaw to and from a JSON object with the keys ts, amount
 * and change. ts and amount share one String adapter, while change goes to the adapter Moshi
 * provides for PortfolioPerformanceItemDataItemChangeRaw, so that adapter's fromJson parses the
 * nested object. Missing keys are tracked in a three-bit mask, which decides between the direct
 * constructor and a reflectively found one that fills in defaults.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortfolioPerformanceItemDataItemRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortfolioPerformanceItemDataItemRaw>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("ts", "amount", "change")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "ts",
  )

  /**
   * Requested from moshi when this adapter is built, so the change object inside each data item is
   * decoded and encoded by that type's own adapter.
   */
  private val changeAdapter: JsonAdapter<PortfolioPerformanceItemDataItemChangeRaw?> =
      moshi.adapter(PortfolioPerformanceItemDataItemChangeRaw::class.java, emptySet(), "change")

  @Volatile
  private var cachedConstructor: Constructor<PortfolioPerformanceItemDataItemRaw>? =
      null

  override fun toString(): String = "GeneratedJsonAdapter(PortfolioPerformanceItemDataItemRaw)"

  override fun fromJson(reader: JsonReader): PortfolioPerformanceItemDataItemRaw {
    reader.beginObject()
    var ts: String? = null
    var amount: String? = null
    var change: PortfolioPerformanceItemDataItemChangeRaw? = null
    // Bits 0 to 2 stand for ts, amount and change, and all three seen leaves -8. Example: a data
    // item with only ts gives -2, so amount and change default to null.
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
          amount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          change = changeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -8) {
      // All parameters with defaults are set, invoke the constructor directly
      PortfolioPerformanceItemDataItemRaw(ts, amount, change)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PortfolioPerformanceItemDataItemRaw> =
        this.cachedConstructor
          ?: PortfolioPerformanceItemDataItemRaw::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              PortfolioPerformanceItemDataItemChangeRaw::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          ts, amount, change,
          mask0,
          /*DefaultConstructorMarker*/null,
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null, and all three keys are written in the order
   * ts, amount, change.
   */
  override fun toJson(writer: JsonWriter, value_: PortfolioPerformanceItemDataItemRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ts")
    stringAdapter.toJson(writer, value_.ts)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("change")
    changeAdapter.toJson(writer, value_.change)
    writer.endObject()
  }
}
