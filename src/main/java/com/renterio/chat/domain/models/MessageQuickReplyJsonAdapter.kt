/*
 * Converts MessageQuickReply to and from a JSON object whose three string fields, content_type,
 * title and payload, all share one Moshi String adapter. fromJson accepts the keys in any order
 * and skips unknown keys. It rejects an explicit null as soon as it is read, and a missing key
 * once the object closes. toJson writes the three keys in a fixed order.
 */
package com.renterio.chat.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageQuickReplyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageQuickReply>() {
  /**
   * Indexes from selectName follow this order: 0 for content_type, 1 for title, 2 for payload.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_type",
      "title", "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content_type")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MessageQuickReply").append(')')
    }

  override fun fromJson(reader: JsonReader): MessageQuickReply {
    reader.beginObject()
    var content_type: String? = null
    var title: String? = null
    var payload: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName does not consume an unmatched name, so it is skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> content_type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content_type", "content_type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        2 -> payload = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("payload", "payload", reader)
      }
    }
    reader.endObject()
    // No field has a default, so no bitmask or reflective constructor is needed, and any absent
    // key throws before construction.
    return MessageQuickReply(
      content_type = content_type ?: throw Util.missingProperty("content_type", "content_type", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MessageQuickReply?) {
    // A null value is refused; nullSafe() is needed to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_type")
    stringAdapter.toJson(writer, value_.content_type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("payload")
    stringAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
