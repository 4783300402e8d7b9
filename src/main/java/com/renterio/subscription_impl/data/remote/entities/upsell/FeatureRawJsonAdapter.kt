/*
 * Reads and writes FeatureRaw as a JSON object with four required keys, handing each nested value
 * to its own Moshi adapter: the upsell source type, the FeatureNameRaw name, a plain string
 * description and PlanDetailsRaw. fromJson scans keys in any order into nullable locals, then
 * builds FeatureRaw after endObject and throws for any key that never arrived. toJson writes the
 * keys in declaration order.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.renterio.subscription_impl.data.remote.entities.SubscriptionUpsellSourceRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureRaw>() {
  /**
   * Positions here are the numbers matched in fromJson's when: type is 0, name 1, description 2
   * and plan_details 3, so renaming or reordering a key must change both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "description",
      "plan_details")

  private val subscriptionUpsellSourceRawAdapter: JsonAdapter<SubscriptionUpsellSourceRaw> =
      moshi.adapter(SubscriptionUpsellSourceRaw::class.java, emptySet(), "type")

  private val featureNameRawAdapter: JsonAdapter<FeatureNameRaw> =
      moshi.adapter(FeatureNameRaw::class.java, emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val planDetailsRawAdapter: JsonAdapter<PlanDetailsRaw> =
      moshi.adapter(PlanDetailsRaw::class.java, emptySet(), "plan_details")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FeatureRaw").append(')') }

  override fun fromJson(reader: JsonReader): FeatureRaw {
    var type: SubscriptionUpsellSourceRaw? = null
    var name: FeatureNameRaw? = null
    var description: String? = null
    var plan_details: PlanDetailsRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key given twice keeps its last value; a JSON null for any known key throws
      // unexpectedNull at once, before later keys are read.
      when (reader.selectName(options)) {
        0 -> type = subscriptionUpsellSourceRawAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        1 -> name = featureNameRawAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("name", "name", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        3 -> plan_details = planDetailsRawAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("plan_details", "plan_details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in field order, so the first absent one of type, name,
    // description and plan_details is the one reported.
    return FeatureRaw(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        plan_details = plan_details ?: throw Util.missingProperty("plan_details", "plan_details",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeatureRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    subscriptionUpsellSourceRawAdapter.toJson(writer, value_.type)
    writer.name("name")
    featureNameRawAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("plan_details")
    planDetailsRawAdapter.toJson(writer, value_.plan_details)
    writer.endObject()
  }
}
