/*
 * Reads and writes SpecialOfferDetailsRaw as a JSON object through Moshi. fromJson walks the
 * object key by key, matching each name against a fixed options table by index. It hands each
 * value to a typed sub-adapter built once in the constructor, and unknown keys are skipped.
 * Nullable fields stay null when absent, but plan_colors and ads_feature must be present and
 * non-null or parsing throws. toJson writes all twelve keys in the same order through the same
 * sub-adapters.
 */
package com.renterio.subscription_impl.data.remote.entities.cancellationOffer

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpecialOfferDetailsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpecialOfferDetailsRaw>() {
  /**
   * Index order here is what the when branches in fromJson rely on. selectName returns the
   * position of a matched key, e.g. "period" gives 2, and -1 for any other name. Reordering this
   * list without the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discount_id", "discount_price",
      "period", "plan_name", "plan_colors", "percentage", "ads_feature", "confirm_button",
      "decline_button", "title", "cancellation_popup_message", "claim_popup_message")

  /**
   * One String? adapter serves all eight nullable string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "discount_id")

  private val nullableAmountRawAdapter: JsonAdapter<AmountRaw?> =
      moshi.adapter(AmountRaw::class.java, emptySet(), "discount_price")

  /**
   * javaObjectType asks for boxed Integer so the adapter can return null. Moshi's primitive int
   * adapter rejects a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "period")

  /**
   * The parameterized type keeps the String-to-String element types, which a raw Map class would
   * lose.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "plan_colors")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "ads_feature")

  public override fun toString(): String = "GeneratedJsonAdapter(SpecialOfferDetailsRaw)"

  public override fun fromJson(reader: JsonReader): SpecialOfferDetailsRaw {
    // Locals start null so an absent key can be told apart after the loop. A duplicate key simply
    // overwrites, so its last occurrence wins.
    var discount_id: String? = null
    var discount_price: AmountRaw? = null
    var period: Int? = null
    var plan_name: String? = null
    var plan_colors: Map<String, String>? = null
    var percentage: String? = null
    var ads_feature: List<String>? = null
    var confirm_button: String? = null
    var decline_button: String? = null
    var title: String? = null
    var cancellation_popup_message: String? = null
    var claim_popup_message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> discount_id = nullableStringAdapter.fromJson(reader)
        1 -> discount_price = nullableAmountRawAdapter.fromJson(reader)
        2 -> period = nullableIntAdapter.fromJson(reader)
        3 -> plan_name = nullableStringAdapter.fromJson(reader)
        // A JSON null here fails at once, because the Raw field is non-nullable.
        4 -> plan_colors = mapOfStringStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("plan_colors", "plan_colors", reader)
        5 -> percentage = nullableStringAdapter.fromJson(reader)
        6 -> ads_feature = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ads_feature", "ads_feature", reader)
        7 -> confirm_button = nullableStringAdapter.fromJson(reader)
        8 -> decline_button = nullableStringAdapter.fromJson(reader)
        9 -> title = nullableStringAdapter.fromJson(reader)
        10 -> cancellation_popup_message = nullableStringAdapter.fromJson(reader)
        11 -> claim_popup_message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null here means its key never appeared. For example,
    // {"title":"x"} fails on plan_colors, the first of the two checks in argument order.
    return SpecialOfferDetailsRaw(
        discount_id = discount_id,
        discount_price = discount_price,
        period = period,
        plan_name = plan_name,
        plan_colors = plan_colors ?: throw Util.missingProperty("plan_colors", "plan_colors",
            reader),
        percentage = percentage,
        ads_feature = ads_feature ?: throw Util.missingProperty("ads_feature", "ads_feature",
            reader),
        confirm_button = confirm_button,
        decline_button = decline_button,
        title = title,
        cancellation_popup_message = cancellation_popup_message,
        claim_popup_message = claim_popup_message,
    )
  }

  /**
   * Accepts only non-null values. Callers that need to write null wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: SpecialOfferDetailsRaw?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, and each value goes through the adapter that reads it
    // back. The output therefore parses again with fromJson.
    writer.beginObject()
    writer.name("discount_id")
    nullableStringAdapter.toJson(writer, value_.discount_id)
    writer.name("discount_price")
    nullableAmountRawAdapter.toJson(writer, value_.discount_price)
    writer.name("period")
    nullableIntAdapter.toJson(writer, value_.period)
    writer.name("plan_name")
    nullableStringAdapter.toJson(writer, value_.plan_name)
    writer.name("plan_colors")
    mapOfStringStringAdapter.toJson(writer, value_.plan_colors)
    writer.name("percentage")
    nullableStringAdapter.toJson(writer, value_.percentage)
    writer.name("ads_feature")
    listOfStringAdapter.toJson(writer, value_.ads_feature)
    writer.name("confirm_button")
    nullableStringAdapter.toJson(writer, value_.confirm_button)
    writer.name("decline_button")
    nullableStringAdapter.toJson(writer, value_.decline_button)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("cancellation_popup_message")
    nullableStringAdapter.toJson(writer, value_.cancellation_popup_message)
    writer.name("claim_popup_message")
    nullableStringAdapter.toJson(writer, value_.claim_popup_message)
    writer.endObject()
  }
}
