/*
 * Reads and writes SubscriptionUpsellRaw as a JSON object with Moshi, handing cta, feature and
 * plan to the adapter Moshi supplies for each type. All three fields are required. fromJson
 * rejects an explicit null as soon as it is read, rejects a missing field only after the closing
 * brace, and ignores unknown fields. toJson writes cta, feature and plan in that order.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionUpsellRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionUpsellRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cta", "feature", "plan")

  private val upsellCtaRawAdapter: JsonAdapter<UpsellCtaRaw> =
        moshi.adapter(UpsellCtaRaw::class.java, emptySet(), "cta")

  private val featureRawAdapter: JsonAdapter<FeatureRaw> =
        moshi.adapter(FeatureRaw::class.java, emptySet(), "feature")

  private val upsellPlanRawAdapter: JsonAdapter<UpsellPlanRaw> =
        moshi.adapter(UpsellPlanRaw::class.java, emptySet(), "plan")

  override fun toString(): String = "GeneratedJsonAdapter(SubscriptionUpsellRaw)"

  override fun fromJson(reader: JsonReader): SubscriptionUpsellRaw {
    var cta: UpsellCtaRaw? = null
    var feature: FeatureRaw? = null
    var plan: UpsellPlanRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name repeats, the later value overwrites the earlier one, so {"plan":A,"plan":B}
      // yields plan B.
      when (reader.selectName(options)) {
        0 -> cta = upsellCtaRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
            reader)
        1 -> feature = featureRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "feature", "feature", reader)
        2 -> plan = upsellPlanRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan",
            "plan",reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionUpsellRaw(
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        feature = feature ?: throw Util.missingProperty("feature", "feature", reader),
        plan = plan ?: throw Util.missingProperty("plan", "plan", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionUpsellRaw?) {
    // Null input is refused; a caller that must write null wraps this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta")
    upsellCtaRawAdapter.toJson(writer, value_.cta)
    writer.name("feature")
    featureRawAdapter.toJson(writer, value_.feature)
    writer.name("plan")
    upsellPlanRawAdapter.toJson(writer, value_.plan)
    writer.endObject()
  }
}
