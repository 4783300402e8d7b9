/*
 * Reads and writes CurrentPerformanceRaw as a JSON object with the keys amount, currency, ts and
 * change, handing each value to an adapter obtained from Moshi. fromJson records in a bitmask
 * which keys appeared. It then calls the plain constructor when all four are present, or the
 * default-arguments constructor so that absent keys take the data class defaults. That constructor
 * is found by reflection once and kept in constructorRef.
 */
package com.renterio.dorvavio.common.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentPerformanceRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CurrentPerformanceRaw>() {
  /**
   * The order of these names fixes the indexes returned by selectName, which the when branches and
   * the bits in mask0 depend on.
   */
  val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "ts", "change")

  val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  val performanceChangeRawAdapter: JsonAdapter<PerformanceChangeRaw> =
      moshi.adapter<PerformanceChangeRaw>(PerformanceChangeRaw::class.java, emptySet(), "change")

  /**
   * Volatile so a constructor stored by one thread is seen by others; concurrent first uses may
   * each look it up before one result is kept.
   */
  @Volatile
  var constructorRef: Constructor<CurrentPerformanceRaw>? = null

  /**
   * An explicit JSON null for a known key throws instead of falling back to the default. A
   * repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): CurrentPerformanceRaw {
    var amount: Double = 0.0
    var currency: String? = null
    var ts: String? = null
    var change: PerformanceChangeRaw? = null
    // Each bit still set marks a property that was not read.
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
          amount = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("amount", "amount", reader)
          // Clearing bit 0 records that amount was read; bits 1, 2 and 3 do the same for currency,
          // ts and change.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          currency = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currency", "currency", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          ts = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ts", "ts", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          change = performanceChangeRawAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("change", "change", reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the low four bits cleared, meaning all four keys were read, so the casts
    // below cannot fail.
    if (mask0 == -16) {
      return CurrentPerformanceRaw(
          amount = amount,
          currency = currency as String,
          ts = ts as String,
          change = change as PerformanceChangeRaw
      )
    } else {
      // Missing properties are filled in by the default-arguments constructor.
      val localConstructor: Constructor<CurrentPerformanceRaw> = this.constructorRef
          ?: CurrentPerformanceRaw::class.java.getDeclaredConstructor(
              Double::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              PerformanceChangeRaw::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Set mask bits select defaults: a payload with only amount and currency leaves mask0 at -4,
      // so ts becomes "" and change a default PerformanceChangeRaw, and the nulls passed for them
      // are ignored.
      return localConstructor.newInstance(amount, currency, ts, change, mask0, null)
    }
  }

  /**
   * Always writes all four keys in options order; a null value needs the adapter wrapped with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: CurrentPerformanceRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("ts")
    stringAdapter.toJson(writer, value_.ts)
    writer.name("change")
    performanceChangeRawAdapter.toJson(writer, value_.change)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CurrentPerformanceRaw").append(')')
  }
}
