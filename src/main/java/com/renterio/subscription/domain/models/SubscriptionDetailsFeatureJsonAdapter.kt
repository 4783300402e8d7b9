/*
 * Reads and writes a SubscriptionDetailsFeature as a flat JSON object with five required fields.
 * The Moshi passed in supplies one sub-adapter per field type. fromJson collects fields into
 * nullable locals in any order and builds the object only after the closing brace. toJson writes
 * the fields back in a fixed order. Both directions throw rather than accept null or missing
 * values.
 */
package com.renterio.subscription.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubscriptionDetailsFeatureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionDetailsFeature>() {
  /**
   * selectName returns each name's position in this list, so the order here must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "order", "type",
      "title", "subtitle")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "order")

  private val manageFeaturePlanTypeAdapter: JsonAdapter<ManageFeaturePlanType> =
      moshi.adapter(ManageFeaturePlanType::class.java, emptySet(), "type")

  /**
   * Used for both title and subtitle.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  public override fun toString(): String = "GeneratedJsonAdapter(SubscriptionDetailsFeature)"

  public override fun fromJson(reader: JsonReader): SubscriptionDetailsFeature {
    var enabled: Boolean? = null
    var order: Int? = null
    var type: ManageFeaturePlanType? = null
    var title: String? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull; this is distinct from a key
        // that is absent.
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        1 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        2 -> type = manageFeaturePlanTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                "type", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field never seen ends in missingProperty, a JsonDataException. For example, an object
    // with no "subtitle" fails here, and the features converter then drops it.
    return SubscriptionDetailsFeature(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionDetailsFeature?) {
    if (value_ == null) {
      // A null value is refused outright; only a nullSafe wrapper writes null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every field, so the output always holds all five keys that fromJson requires.
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("type")
    manageFeaturePlanTypeAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
