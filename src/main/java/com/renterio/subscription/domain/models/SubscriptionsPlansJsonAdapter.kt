/*
 * Reads and writes SubscriptionsPlans as a JSON object holding a plan list and a source. The Moshi
 * passed in supplies a typed list adapter for the plans and an enum adapter for the source.
 * fromJson gathers both keys in any order, skips unknown keys, and builds the object after the
 * closing brace. Both keys are required, and an explicit null for either one fails.
 */
package com.renterio.subscription.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SubscriptionsPlansJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionsPlans>() {
  /**
   * The positions here, 0 for plans and 1 for source, are the branch values in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availablePlans", "source")

  /**
   * Typed as List<AvailablePlan>, so each element is decoded by Moshi's AvailablePlan adapter,
   * unlike the untyped adapter in Converters.
   */
  private val listOfAvailablePlanAdapter: JsonAdapter<List<AvailablePlan>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AvailablePlan::class.java), emptySet(), "availablePlans")

  private val subscriptionUpsellSourceAdapter: JsonAdapter<SubscriptionUpsellSource> =
      moshi.adapter(SubscriptionUpsellSource::class.java, emptySet(), "source")

  public override fun toString(): String = "GeneratedJsonAdapter(SubscriptionsPlans)"

  public override fun fromJson(reader: JsonReader): SubscriptionsPlans {
    var availablePlans: List<AvailablePlan>? = null
    var source: SubscriptionUpsellSource? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a JSON null throws unexpectedNull at
        // once.
        0 -> availablePlans = listOfAvailablePlanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("availablePlans", "availablePlans", reader)
        1 -> source = subscriptionUpsellSourceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("source", "source", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key ends in missingProperty; for example, {"availablePlans":[]} alone fails
    // because it has no source.
    return SubscriptionsPlans(
        availablePlans = availablePlans ?: throw Util.missingProperty("availablePlans",
            "availablePlans", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionsPlans?) {
    if (value_ == null) {
      // A null value is refused; wrap the adapter in nullSafe to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availablePlans")
    listOfAvailablePlanAdapter.toJson(writer, value_.availablePlans)
    writer.name("source")
    subscriptionUpsellSourceAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
