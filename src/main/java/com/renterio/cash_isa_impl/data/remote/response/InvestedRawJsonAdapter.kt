/*
 * Decodes and encodes InvestedRaw as a JSON object with two required AmountRaw fields, using one
 * shared adapter for both. Unknown keys are skipped. A JSON null for either field throws at once,
 * and a field left unset after the object ends throws a missing-property error.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InvestedRawJsonAdapter(moshi: Moshi) : JsonAdapter<InvestedRaw>() {
  /**
   * Index 0 maps to briteRen and index 1 maps to stocksAndSharesIsa in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cash_isa",
      "stocks_and_shares_isa")

  private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java,
      emptySet(), "briteRen")

  public override fun fromJson(reader: JsonReader): InvestedRaw {
    var briteRen: AmountRaw? = null
    var stocksAndSharesIsa: AmountRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> briteRen = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("briteRen",
            "cash_isa", reader)
        1 -> stocksAndSharesIsa = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stocksAndSharesIsa", "stocks_and_shares_isa", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only cash_isa fails here on stocks_and_shares_isa.
    return InvestedRaw(
        briteRen = briteRen ?: throw Util.missingProperty("briteRen", "cash_isa", reader),
        stocksAndSharesIsa = stocksAndSharesIsa ?: throw Util.missingProperty("stocksAndSharesIsa",
            "stocks_and_shares_isa", reader)
    )
  }

  /**
   * Writes both keys in a fixed order, cash_isa first, whatever order they were read in.
   */
  public override fun toJson(writer: JsonWriter, value_: InvestedRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cash_isa")
    amountRawAdapter.toJson(writer, value_.briteRen)
    writer.name("stocks_and_shares_isa")
    amountRawAdapter.toJson(writer, value_.stocksAndSharesIsa)
    writer.endObject()
  }

  /**
   * The capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("InvestedRaw").append(')') }
}
