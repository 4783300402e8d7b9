/*
 * Reads and writes DetailsRaw as a JSON object with five keys, using Moshi. icon and title share
 * one String adapter. Each nested object (interest_rates, limits, yearly_interest_calculation)
 * goes to the adapter Moshi resolves for its type when this adapter is built. fromJson reads the
 * object in one pass and keeps the latest value per key. Only after endObject does it throw for a
 * key that never appeared. toJson emits the same five keys in options order.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DetailsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailsRaw>() {
  /**
   * Index n here selects branch n in fromJson, so the two lists must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "interest_rates", "limits",
      "title", "yearly_interest_calculation")

  /**
   * Reused for title as well; the trailing name only labels this adapter lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "icon")

  private val interestRatesRawAdapter: JsonAdapter<InterestRatesRaw> =
      moshi.adapter(InterestRatesRaw::class.java, emptySet(), "interestRatesRaw")

  private val limitsRawAdapter: JsonAdapter<LimitsRaw> = moshi.adapter(LimitsRaw::class.java,
      emptySet(), "limitsRaw")

  private val yearlyInterestCalculationRawAdapter: JsonAdapter<YearlyInterestCalculationRaw> =
      moshi.adapter(YearlyInterestCalculationRaw::class.java, emptySet(),
      "yearlyInterestCalculationRaw")

  public override fun toString(): String = "GeneratedJsonAdapter(DetailsRaw)"

  public override fun fromJson(reader: JsonReader): DetailsRaw {
    var icon: String? = null
    var interestRatesRaw: InterestRatesRaw? = null
    var limitsRaw: LimitsRaw? = null
    var title: String? = null
    var yearlyInterestCalculationRaw: YearlyInterestCalculationRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch throws unexpectedNull on a JSON null, so a null title fails even when every
        // other key is present.
        0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        1 -> interestRatesRaw = interestRatesRawAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("interestRatesRaw", "interest_rates", reader)
        2 -> limitsRaw = limitsRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limitsRaw",
            "limits", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> yearlyInterestCalculationRaw = yearlyInterestCalculationRawAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("yearlyInterestCalculationRaw", "yearly_interest_calculation",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are checked top to bottom, so an object missing both limits and title
    // reports limits.
    return DetailsRaw(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        interestRatesRaw = interestRatesRaw ?: throw Util.missingProperty("interestRatesRaw",
            "interest_rates", reader),
        limitsRaw = limitsRaw ?: throw Util.missingProperty("limitsRaw", "limits", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        yearlyInterestCalculationRaw = yearlyInterestCalculationRaw ?: throw
            Util.missingProperty("yearlyInterestCalculationRaw", "yearly_interest_calculation",
            reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DetailsRaw?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is non-null, so each delegate receives a value and no key is left out of the
    // output.
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("interest_rates")
    interestRatesRawAdapter.toJson(writer, value_.interestRatesRaw)
    writer.name("limits")
    limitsRawAdapter.toJson(writer, value_.limitsRaw)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("yearly_interest_calculation")
    yearlyInterestCalculationRawAdapter.toJson(writer, value_.yearlyInterestCalculationRaw)
    writer.endObject()
  }
}
