/*
 * Converts SolsaTiaCreateDataRaw to and from a JSON object with the keys start_date, amount and
 * period. Each value is handled by a Moshi adapter that is fetched once, at construction. fromJson
 * gathers the fields into nullable locals in any key order and builds the object only after
 * endObject, so a null value or an absent key throws a JsonDataException rather than producing a
 * partial object. toJson writes the same three keys in a fixed order.
 */
package com.renterio.recurring_deposits_impl.data.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.io.IOException

/**
 * Moshi adapter for [SolsaTiaCreateDataRaw].
 */
class SolsaTiaCreateDataRawJsonAdapter(moshi: Moshi) : JsonAdapter<SolsaTiaCreateDataRaw>() {
  /**
   * selectName returns a key's position in this list, 0 for start_date to 2 for period, so the
   * when branches below must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_date",
      "amount",
      "period")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "startDate")

  private val amountAdapter: JsonAdapter<AmountRaw> = moshi.adapter<AmountRaw>(AmountRaw::class.java,
      emptySet(), "amount")

  private val periodAdapter: JsonAdapter<SolsaTiaRaw.PeriodRaw> =
      moshi.adapter<SolsaTiaRaw.PeriodRaw>(SolsaTiaRaw.PeriodRaw::class.java, emptySet(),
      "period")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SolsaTiaCreateDataRaw {
    // If a key appears twice, the last value wins, because each branch simply overwrites its
    // local.
    var startDate: String? = null
    var amount: AmountRaw? = null
    var period: SolsaTiaRaw.PeriodRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "start_date",
              reader)

        }

        1 -> {
          amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)

        }

        2 -> {
          period = periodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period",
              reader)

        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

      }
    }
    reader.endObject()
    // Example: {"start_date":"x","amount":{...}} with no period reaches here with period still
    // null, and missingProperty throws.
    return SolsaTiaCreateDataRaw(
        startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader), 
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader), 
        period = period ?: throw Util.missingProperty("period", "period", reader)
        )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SolsaTiaCreateDataRaw?) {
    // Callers that may hold a null value must wrap this adapter with nullSafe(), which writes JSON
    // null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_date")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("period")
    periodAdapter.toJson(writer, value_.period)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SolsaTiaCreateDataRaw)"
}
