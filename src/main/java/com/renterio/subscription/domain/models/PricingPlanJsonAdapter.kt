/*
 * Converts a PricingPlan to and from a two-key JSON object for Moshi. It delegates duration to
 * Moshi's String adapter and amount to whatever adapter Moshi holds for Amount. fromJson collects
 * both values while streaming and builds the plan only once the object closes. toJson writes
 * duration, then amount.
 */
package com.renterio.subscription.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PricingPlanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PricingPlan>() {
  /**
   * In selectName, duration maps to index 0 and amount to 1; any other key returns -1 and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "duration")

  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
      "amount")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PricingPlan").append(')') }

  public override fun fromJson(reader: JsonReader): PricingPlan {
    var duration: String? = null
    var amount: Amount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            duration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                "duration", reader)
          }
        1 -> {
            // A JSON null amount throws at once, and a repeated key overwrites the earlier value.
            amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                "amount", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key is missing, the call throws via Util.missingProperty, with duration checked
    // first.
    return PricingPlan(duration = duration ?: throw Util.missingProperty("duration", "duration",
        reader), amount = amount ?: throw Util.missingProperty("amount", "amount", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: PricingPlan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    stringAdapter.toJson(writer, value_.duration)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
