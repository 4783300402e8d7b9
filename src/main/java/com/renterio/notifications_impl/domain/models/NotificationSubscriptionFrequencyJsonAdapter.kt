/*
 * Reads and writes a NotificationSubscriptionFrequency as a JSON object with the string fields
 * "value" and "label". One string adapter, built once from the supplied Moshi, serves both fields
 * in both directions.
 */
package com.renterio.notifications_impl.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationSubscriptionFrequencyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationSubscriptionFrequency>() {
  /**
   * The order of these names sets the selectName result: "value" is 0 and "label" is 1, which the
   * when branches in fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "value")

  public override fun toString(): String = "GeneratedJsonAdapter(NotificationSubscriptionFrequency)"

  public override fun fromJson(reader: JsonReader): NotificationSubscriptionFrequency {
    var value_: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Both fields are required. An explicit JSON null fails at once with unexpectedNull, and an
      // absent key fails after endObject with missingProperty. Unknown keys are skipped, and a
      // repeated key keeps its last value.
      when (reader.selectName(this.options)) {
        0 -> value_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        1 -> label = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
            "label", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationSubscriptionFrequency(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader)
        )
  }

  /**
   * A null object is rejected rather than written as JSON null. Callers wanting null output must
   * wrap the adapter in nullSafe. Keys are always written as value, then label.
   */
  public override fun toJson(writer: JsonWriter, value_: NotificationSubscriptionFrequency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    this.stringAdapter.toJson(writer, value_.value)
    writer.name("label")
    this.stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
