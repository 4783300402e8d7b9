/*
 * Moshi adapter for MetricsRaw. fromJson reads each known key into a local and records which keys
 * were seen in a bit mask. It then picks a constructor: the plain one when all three keys arrived,
 * otherwise Kotlin's synthetic defaults constructor, found by reflection and cached. toJson writes
 * all three keys in a fixed order.
 */
package com.renterio.account.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetricsRawJsonAdapter(moshi: Moshi) : JsonAdapter<MetricsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "month_deposit_total",
      "deposit_total",
      "total_credited_interest"
  )

  private val amountRawAdapter: JsonAdapter<AmountRaw?> = moshi.adapter(AmountRaw::class.java,
      emptySet(), "month_deposit_total")

  @Volatile
  private var constructorRef: Constructor<MetricsRaw>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MetricsRaw").append(')')
    }

  override fun fromJson(reader: JsonReader): MetricsRaw {
    var monthDepositTotal: AmountRaw? = null
    var depositTotal: AmountRaw? = null
    var totalCreditedInterest: AmountRaw? = null

    reader.beginObject()
    // All bits start set, and each key that is read clears its own bit (0x1, 0x2 or 0x4). A key
    // whose value is JSON null still counts as seen.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          monthDepositTotal = amountRawAdapter.fromJson(reader)
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          depositTotal = amountRawAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv())
        }
        2 -> {
          totalCreditedInterest = amountRawAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with its low three bits cleared, which means every key was read. For example, if
    // only deposit_total arrives the mask is -3, which takes the else branch.
    if (mask0 == -8) {
      return MetricsRaw(
          month_deposit_total = monthDepositTotal,
          deposit_total = depositTotal,
          total_credited_interest = totalCreditedInterest
      )
    } else {
      val localConstructor: Constructor<MetricsRaw> = this.constructorRef ?:
          MetricsRaw::class.java.getDeclaredConstructor(
              AmountRaw::class.java,
              AmountRaw::class.java,
              AmountRaw::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The mask's set bits tell the synthetic constructor which parameters take their defaults,
      // and the trailing null fills its marker parameter.
      return localConstructor.newInstance(
          monthDepositTotal,
          depositTotal,
          totalCreditedInterest,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MetricsRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("month_deposit_total")
    amountRawAdapter.toJson(writer, value.month_deposit_total)
    writer.name("deposit_total")
    amountRawAdapter.toJson(writer, value.deposit_total)
    writer.name("total_credited_interest")
    amountRawAdapter.toJson(writer, value.total_credited_interest)
    writer.endObject()
  }
}
