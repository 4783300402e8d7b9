/*
 * Reads and writes Metrics as a JSON object with three nullable Amount keys. fromJson records
 * which keys appeared in a bit mask; when all three appear it calls the constructor directly,
 * otherwise it calls the defaults constructor of Metrics by reflection so absent keys take their
 * declared defaults. That constructor is looked up once and cached in constructorRef. toJson
 * always writes all three keys, nulls included.
 */
package com.renterio.account.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetricsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Metrics>() {
  private val options: JsonReader.Options = JsonReader.Options.of("monthDepositTotal",
      "depositTotal", "totalCreditedInterest")

  /**
   * One nullable adapter serves all three fields, so a JSON null is accepted and stored as null.
   */
  private val nullableAmountAdapter: JsonAdapter<Amount?> = moshi.adapter(Amount::class.java,
      emptySet(), "monthDepositTotal")

  /**
   * Volatile so a cached constructor is visible across threads; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Metrics>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Metrics").append(')')
    }

  override fun fromJson(reader: JsonReader): Metrics {
    var monthDepositTotal: Amount? = null
    var depositTotal: Amount? = null
    var totalCreditedInterest: Amount? = null
    // All bits start set; bits 0, 1 and 2 are cleared when monthDepositTotal, depositTotal and
    // totalCreditedInterest are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          monthDepositTotal = nullableAmountAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          depositTotal = nullableAmountAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          totalCreditedInterest = nullableAmountAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits clear. E.g. if only depositTotal appears, mask0 is
    // 0xfffffffd and the reflective path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set: invoke the constructor directly.
      return Metrics(
          monthDepositTotal = monthDepositTotal,
          depositTotal = depositTotal,
          totalCreditedInterest = totalCreditedInterest
      )
    }

    // Reflectively invoke the synthetic defaults constructor.
    var localConstructor = constructorRef
    if (localConstructor == null) {
      localConstructor = Metrics::class.java.getDeclaredConstructor(
          Amount::class.java,
          Amount::class.java,
          Amount::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Bits left set in mask0 tell the defaults constructor to use each such parameter's default
    // instead of the passed null.
    return localConstructor.newInstance(
        monthDepositTotal,
        depositTotal,
        totalCreditedInterest,
        mask0,
        /* DefaultConstructorMarker */null)
  }

  override fun toJson(writer: JsonWriter, value_: Metrics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("monthDepositTotal")
    nullableAmountAdapter.toJson(writer, value_.monthDepositTotal)
    writer.name("depositTotal")
    nullableAmountAdapter.toJson(writer, value_.depositTotal)
    writer.name("totalCreditedInterest")
    nullableAmountAdapter.toJson(writer, value_.totalCreditedInterest)
    writer.endObject()
  }
}
