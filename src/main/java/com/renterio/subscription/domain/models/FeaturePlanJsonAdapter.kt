/*
 * Converts a FeaturePlan to and from a JSON object for Moshi. The constructor fetches one delegate
 * adapter per property type from the Moshi instance. The string adapter is shared by title and
 * subtitle, and the boolean adapter by enabled and highlighted. fromJson fills nullable locals
 * while streaming the object and builds the FeaturePlan only after endObject. toJson writes the
 * six keys in a fixed order.
 */
package com.renterio.subscription.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FeaturePlanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturePlan>() {
  /**
   * The key order here fixes the indices that selectName returns in fromJson: type is 0 and order
   * is 5, and any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "subtitle",
      "enabled", "highlighted", "order")

  private val featurePlanTypeAdapter: JsonAdapter<FeaturePlanType> =
      moshi.adapter(FeaturePlanType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "order")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FeaturePlan").append(')') }

  public override fun fromJson(reader: JsonReader): FeaturePlan {
    var type: FeaturePlanType? = null
    var title: String? = null
    var subtitle: String? = null
    var enabled: Boolean? = null
    var highlighted: Boolean? = null
    var order: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for any property throws at once via Util.unexpectedNull,
            // rather than leaving the local null.
            type = featurePlanTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                "type", reader)
          }
        1 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
          }
        2 -> {
            subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                "subtitle", reader)
          }
        3 -> {
            enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                "enabled", reader)
          }
        4 -> {
            highlighted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highlighted",
                "highlighted", reader)
          }
        5 -> {
            order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
                reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so extra fields of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the JSON leaves its local null, which throws via Util.missingProperty. The
    // arguments are checked in written order, so JSON holding only type and title fails on
    // subtitle.
    return FeaturePlan(type = type ?: throw Util.missingProperty("type", "type", reader), title =
        title ?: throw Util.missingProperty("title", "title", reader), subtitle = subtitle ?:
        throw Util.missingProperty("subtitle", "subtitle", reader), enabled = enabled ?:
        throw Util.missingProperty("enabled", "enabled", reader), highlighted = highlighted ?:
        throw Util.missingProperty("highlighted", "highlighted", reader), order = order ?:
        throw Util.missingProperty("order", "order", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: FeaturePlan?) {
    if (value_ == null) {
      // Writing a null plan throws; a caller that wants a JSON null must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    featurePlanTypeAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("highlighted")
    booleanAdapter.toJson(writer, value_.highlighted)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
