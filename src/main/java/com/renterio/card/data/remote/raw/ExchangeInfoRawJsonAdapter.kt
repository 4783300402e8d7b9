/*
 * Converts JSON to and from ExchangeInfoRaw, requiring all four keys local_amount, base_currency,
 * exchange_currency and conversion_rate. fromJson reads keys in any order, sending each one
 * through the adapter for its type. local_amount goes to whatever adapter this Moshi instance has
 * for AmountRaw. The two currency strings share one String adapter, and the rate uses a primitive
 * double adapter. After the closing brace it checks that every key was present before building the
 * object. toJson writes the four keys back in a fixed order with the same adapters.
 */
package com.renterio.card.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class ExchangeInfoRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExchangeInfoRaw>() {
  /**
   * Index order here must match the 0 to 3 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("local_amount", "base_currency",
      "exchange_currency", "conversion_rate")

  private val localAmountAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java,
      emptySet(), "local_amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "base_currency")

  /**
   * Double::class.javaPrimitiveType asks Moshi for the primitive double adapter rather than the
   * boxed one.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "conversion_rate")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): ExchangeInfoRaw {
    // Each local stays null until its key is read, which lets the later checks tell a missing key
    // from a present one.
    var localAmount: AmountRaw? = null
    var baseCurrency: String? = null
    var exchangeCurrency: String? = null
    var conversionRate: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> localAmount = localAmountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("local_amount", "local_amount", reader)
        1 -> baseCurrency = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("base_currency", "base_currency", reader)
        2 -> exchangeCurrency = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("exchange_currency", "exchange_currency", reader)
        // A null conversion_rate is rejected, so the built object always carries a real number.
        3 -> conversionRate = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("conversion_rate", "conversion_rate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped name and value together, leaving the reader at the next
          // entry.
          reader.skipValue()
        }
      }
    }
    // The whole object is consumed before any missing-key check, so the reader is already past the
    // closing brace when such an error is thrown.
    reader.endObject()
    // For example, {"base_currency":"EUR","exchange_currency":"USD","conversion_rate":1.1} lacks
    // local_amount and throws the missing-property error for local_amount.
    return ExchangeInfoRaw(
        local_amount = localAmount ?: throw Util.missingProperty("local_amount", "local_amount",
            reader),
        base_currency = baseCurrency ?: throw Util.missingProperty("base_currency", "base_currency",
            reader),
        exchange_currency = exchangeCurrency ?: throw Util.missingProperty("exchange_currency",
            "exchange_currency", reader),
        conversion_rate = conversionRate ?: throw Util.missingProperty("conversion_rate",
            "conversion_rate", reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value: ExchangeInfoRaw?) {
    // Nulls must be handled by a nullSafe wrapper, not by this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("local_amount")
    localAmountAdapter.toJson(writer, value.local_amount)
    writer.name("base_currency")
    stringAdapter.toJson(writer, value.base_currency)
    writer.name("exchange_currency")
    stringAdapter.toJson(writer, value.exchange_currency)
    writer.name("conversion_rate")
    doubleAdapter.toJson(writer, value.conversion_rate)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for
   * ExchangeInfoRaw and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ExchangeInfoRaw").append(')')
  }
}
