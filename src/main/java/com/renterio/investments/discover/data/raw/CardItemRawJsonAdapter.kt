/*
 * Converts CardItemRaw to and from a JSON object, using separate adapters for strings, required
 * doubles, optional doubles and the tier. Five keys are required and are rejected when null or
 * absent. avgAnnualReturn, fundYield and tier accept an explicit null and default to null when
 * missing. toJson writes all eight keys in a fixed order, so the field order of the output never
 * depends on the input order.
 */
package com.renterio.investments.discover.data.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardItemRawJsonAdapter(moshi: Moshi) : JsonAdapter<CardItemRaw>() {
  /**
   * Index order drives fromJson: 0 is logo through 7 for tier, and unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logo",
      "name", "description", "percentage", "avgAnnualReturn", "fundYield", "deeplink", "tier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "logo")

  /**
   * Double::class.java is the primitive type, whereas the next adapter uses the boxed type so that
   * it can return null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "percentage")

  /**
   * javaObjectType selects the boxed Double, letting a JSON null come back as null instead of
   * failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "avgAnnualReturn")

  private val tierAdapter: JsonAdapter<AssetTierRaw> = moshi.adapter(AssetTierRaw::class.java,
      emptySet(), "tier")

  override fun toString(): String = "GeneratedJsonAdapter(CardItemRaw)"

  override fun fromJson(reader: JsonReader): CardItemRaw {
    reader.beginObject()
    var logo: String? = null
    var name: String? = null
    var description: String? = null
    var percentage: Double? = null
    var avgAnnualReturn: Double? = null
    var fundYield: Double? = null
    var deeplink: String? = null
    var tier: AssetTierRaw? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo",
            reader)
        }
        1 -> {
             name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        }
        2 -> {
             description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        }
        3 -> {
             // Example: "percentage": 12.5 sets 12.5. The key is required, so leaving it out
             // throws after endObject.
             percentage = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage",
            "percentage", reader)
        }
        // For the optional doubles, an explicit null and a missing key both leave the value null.
        4 -> avgAnnualReturn = nullableDoubleAdapter.fromJson(reader)
        5 -> fundYield = nullableDoubleAdapter.fromJson(reader)
        6 -> {
             deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink",
            "deeplink", reader)
        }
        // Unlike the required keys, there is no null check here; whatever tierAdapter returns is
        // kept.
        7 -> tier = tierAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the five required values are checked here, and the optional locals pass through as they
    // were read.
    return CardItemRaw(
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
        avgAnnualReturn = avgAnnualReturn,
        fundYield = fundYield,
        deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
        tier = tier
    )
  }

  override fun toJson(writer: JsonWriter, value: CardItemRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    stringAdapter.toJson(writer, value.logo)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("percentage")
    doubleAdapter.toJson(writer, value.percentage)
    writer.name("avgAnnualReturn")
    // The key is written even when the value is null; whether it shows up as null or is dropped
    // depends on the writer's serializeNulls setting.
    nullableDoubleAdapter.toJson(writer, value.avgAnnualReturn)
    writer.name("fundYield")
    nullableDoubleAdapter.toJson(writer, value.fundYield)
    writer.name("deeplink")
    stringAdapter.toJson(writer, value.deeplink)
    writer.name("tier")
    tierAdapter.toJson(writer, value.tier)
    writer.endObject()
  }
}
