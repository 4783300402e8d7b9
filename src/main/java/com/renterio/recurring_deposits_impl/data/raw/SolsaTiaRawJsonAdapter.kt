/*
 * Converts one recurring order between SolsaTiaRaw and a six-key JSON object. A single String
 * adapter serves id, product_id and next_on, and separate adapters handle amount, period and
 * status. fromJson collects each key into a nullable local in whatever order the JSON sends them,
 * skips unknown keys, and constructs SolsaTiaRaw only after the closing brace, so all six fields
 * are required and non-null. toJson emits the keys in the constructor's order.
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
 * Moshi adapter for [SolsaTiaRaw].
 */
class SolsaTiaRawJsonAdapter(moshi: Moshi) : JsonAdapter<SolsaTiaRaw>() {
  /**
   * selectName returns a matched key's position here, 0 for id up to 5 for next_on, and the when
   * below relies on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "product_id", "amount",
      "period", "status", "next_on")

  /**
   * One instance is shared by all three String fields, since none of them needs per-field
   * conversion.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val amountAdapter: JsonAdapter<AmountRaw> = moshi.adapter<AmountRaw>(AmountRaw::class.java,
      emptySet(), "amount")

  private val periodAdapter: JsonAdapter<SolsaTiaRaw.PeriodRaw> =
      moshi.adapter<SolsaTiaRaw.PeriodRaw>(SolsaTiaRaw.PeriodRaw::class.java, emptySet(),
      "period")

  private val statusAdapter: JsonAdapter<SolsaTiaRaw.StatusRaw> =
      moshi.adapter<SolsaTiaRaw.StatusRaw>(SolsaTiaRaw.StatusRaw::class.java, emptySet(),
      "status")

  /**
   * Example: a status of "paused" fails inside the status adapter, because it matches neither
   * active nor inactive; this happens before any missing-key check runs.
   */
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SolsaTiaRaw {
    var id: String? = null
    var productId: String? = null
    var amount: AmountRaw? = null
    var period: SolsaTiaRaw.PeriodRaw? = null
    var status: SolsaTiaRaw.StatusRaw? = null
    var nextOn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        }

        1 -> {
          productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)

        }

        2 -> {
          amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)

        }

        3 -> {
          period = periodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period",
              reader)

        }

        4 -> {
          // A JSON null here throws at once, and the error names both the Kotlin property and the
          // JSON key.
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)

        }

        5 -> {
          nextOn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextOn", "next_on",
              reader)

        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the reader
          // lands on the next key.
          reader.skipValue()
        }

      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared; the first missing one in this
    // argument list is the one reported.
    return SolsaTiaRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader), 
        productId = productId ?: throw Util.missingProperty("productId", "product_id", reader), 
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader), 
        period = period ?: throw Util.missingProperty("period", "period", reader), 
        status = status ?: throw Util.missingProperty("status", "status", reader), 
        nextOn = nextOn ?: throw Util.missingProperty("nextOn", "next_on", reader)
        )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SolsaTiaRaw?) {
    // Callers that may hold a null SolsaTiaRaw must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("period")
    periodAdapter.toJson(writer, value_.period)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("next_on")
    stringAdapter.toJson(writer, value_.nextOn)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SolsaTiaRaw)"
}
