/*
 * Converts MessageText to and from a JSON object with the keys messageType and text. fromJson
 * collects both values and records in a bitmask whether the defaulted messageType arrived. It then
 * calls the plain constructor if messageType arrived, or a reflective defaults constructor cached
 * in constructorRef if it did not. toJson always writes both keys, so its own output reads back
 * through the plain path.
 */
package com.renterio.chat.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageTextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageText>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messageType",
      "text")

  private val messageTypeAdapter: JsonAdapter<MessageType> = moshi.adapter(MessageType::class.java, emptySet(), "messageType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * Looked up only on the first read without messageType. It is volatile so the cached value is
   * seen across threads, and concurrent first reads merely repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MessageText>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MessageText").append(')')
    }

  override fun fromJson(reader: JsonReader): MessageText {
    var result: MessageText? = null
    reader.beginObject()
    var messageType: MessageType? = null
    var text: String? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // An unmatched name is left unread by selectName, so it must be skipped before its
          // value.
          reader.skipValue()
        }
        0 -> {
          messageType = messageTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("messageType",
              "messageType", reader)
          // Clears bit 0 for messageType: -1 becomes -2.
          mask = mask and -2
        }
        1 -> {
          text = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text", "text",
              reader)
        }
      }
    }
    reader.endObject()
    // -2 means both keys were present, so messageType is non-null and the cast is sound.
    if (mask == -2) {
      val nonnullText = text ?: throw Util.missingProperty("text", "text", reader)
      @Suppress("UNCHECKED_CAST")
      result = MessageText(
        messageType as MessageType,
        nonnullText,
      )
    } else {
      // Missing defaults are filled in by the synthetic defaults constructor
      val localConstructor = constructorRef ?:
          MessageText::class.java.getDeclaredConstructor(MessageType::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      // For {"text":"hi"}, mask stays -1 and messageType stays null, and the set bit 0 tells the
      // constructor to use TEXT instead. A missing text still fails here.
      val nonnullText = text ?: throw Util.missingProperty("text", "text", reader)
      @Suppress("UNCHECKED_CAST")
      result = localConstructor.newInstance(
        messageType,
        nonnullText,
        mask,
        null
      ) as MessageText
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MessageText?) {
    if (value_ == null) {
      // A null value is refused; nullSafe() wraps the adapter to emit JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageType")
    messageTypeAdapter.toJson(writer, value_.messageType)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
