/*
 * Converts MessagePayload to and from a JSON object with Moshi. Reading matches keys against
 * options, passes the amount value to a boxed Double adapter and skips unknown keys.
 */
package com.renterio.chat.ui.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessagePayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessagePayload>() {
  /**
   * Index 0 from selectName means the "amount" key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "amount")

  override fun fromJson(reader: JsonReader): MessagePayload {
    // Stays null when the key is absent, so {} yields amount = null.
    var amount: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for other names, and both the name and its value are skipped to keep
      // the reader aligned.
      when (reader.selectName(options)) {
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessagePayload(
        amount = amount
    )
  }

  override fun toJson(writer: JsonWriter, value: MessagePayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value.amount)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("MessagePayload").append(')')
  }
}
