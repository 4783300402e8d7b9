/*
 * Reads and writes CancellationMessageRaw as a JSON object with four optional string fields, all
 * handled by one nullable-String adapter. Reading fills local variables by name and skips unknown
 * names. Because the class declares no defaults, a missing field simply stays null and the primary
 * constructor is called directly, with no presence mask. Writing emits the four names in a fixed
 * order.
 */
package com.renterio.subscription_impl.data.remote.entities.cancellationOffer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CancellationMessageRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CancellationMessageRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verification_message",
      "verification_details", "confirm_button", "decline_button")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "verification_message")

  override fun toString(): String = "GeneratedJsonAdapter(CancellationMessageRaw)"

  override fun fromJson(reader: JsonReader): CancellationMessageRaw {
    var verification_message: String? = null
    var verification_details: String? = null
    var confirm_button: String? = null
    var decline_button: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, or -1 for a name not listed; a name that
      // appears twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> verification_message = nullableStringAdapter.fromJson(reader)
        1 -> verification_details = nullableStringAdapter.fromJson(reader)
        2 -> confirm_button = nullableStringAdapter.fromJson(reader)
        3 -> decline_button = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CancellationMessageRaw(
        verification_message = verification_message,
        verification_details = verification_details,
        confirm_button = confirm_button,
        decline_button = decline_button,
    )
  }

  /**
   * A null value is rejected here, so callers that need to write a null CancellationMessageRaw
   * must use nullSafe(). Whether null fields appear in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CancellationMessageRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verification_message")
    nullableStringAdapter.toJson(writer, value_.verification_message)
    writer.name("verification_details")
    nullableStringAdapter.toJson(writer, value_.verification_details)
    writer.name("confirm_button")
    nullableStringAdapter.toJson(writer, value_.confirm_button)
    writer.name("decline_button")
    nullableStringAdapter.toJson(writer, value_.decline_button)
    writer.endObject()
  }
}
