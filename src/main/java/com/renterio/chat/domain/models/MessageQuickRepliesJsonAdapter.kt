/*
 * Converts MessageQuickReplies to and from a JSON object with the keys messageType, text and
 * quickReplies. Each value goes through a Moshi adapter for its type, and these adapters are
 * fetched once when this adapter is built. fromJson reads the keys in any order and skips unknown
 * ones. It then builds the object with the plain constructor, or with a reflective defaults
 * constructor cached in constructorRef when messageType was absent. toJson writes all three keys
 * in a fixed order, so a defaulted messageType still appears in the output.
 */
package com.renterio.chat.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageQuickRepliesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageQuickReplies>() {
  /**
   * The key order fixes the indexes that selectName returns: 0 for messageType, 1 for text, 2 for
   * quickReplies.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageType",
      "text", "quickReplies")

  private val messageTypeAdapter: JsonAdapter<MessageType> = moshi.adapter(MessageType::class.java, emptySet(), "messageType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  private val listOfMessageQuickReplyAdapter: JsonAdapter<List<MessageQuickReply>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessageQuickReply::class.java), emptySet(), "quickReplies")

  /**
   * Filled lazily by the first read that lacks messageType. It is volatile so other threads see
   * the cached constructor, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MessageQuickReplies>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MessageQuickReplies").append(')')
    }

  override fun fromJson(reader: JsonReader): MessageQuickReplies {
    var result: MessageQuickReplies? = null
    reader.beginObject()
    var messageType: MessageType? = null
    var text: String? = null
    var quickReplies: List<MessageQuickReply>? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          messageType = messageTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("messageType",
              "messageType", reader)
          // Clears bit 0, which belongs to messageType, the only defaulted parameter, so -1
          // becomes -2.
          mask = mask and -2
        }
        1 -> {
          text = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text", "text",
              reader)
        }
        2 -> {
          quickReplies = listOfMessageQuickReplyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("quickReplies", "quickReplies", reader)
        }
      }
    }
    reader.endObject()
    // -2 means messageType was read, so every argument is known, the cast below cannot fail, and
    // the plain constructor is enough.
    if (mask == -2) {
      // text and quickReplies have no defaults and no mask bits, so a missing key fails here,
      // after the whole object has been consumed.
      val nonnullText = text ?: throw Util.missingProperty("text", "text", reader)
      val nonnullQuickReplies = quickReplies ?: throw Util.missingProperty("quickReplies", "quickReplies", reader)
      @Suppress("UNCHECKED_CAST")
      result = MessageQuickReplies(
        messageType as MessageType,
        nonnullText,
        nonnullQuickReplies,
      )
    } else {
      // Missing defaults are filled in by the synthetic defaults constructor
      val localConstructor = constructorRef ?:
          MessageQuickReplies::class.java.getDeclaredConstructor(MessageType::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      // Example: {"text":"Hi","quickReplies":[]} leaves mask at -1 and messageType null, and the
      // set bit 0 makes the constructor substitute QUICK_REPLY.
      val nonnullText = text ?: throw Util.missingProperty("text", "text", reader)
      val nonnullQuickReplies = quickReplies ?: throw Util.missingProperty("quickReplies", "quickReplies", reader)
      @Suppress("UNCHECKED_CAST")
      result = localConstructor.newInstance(
        messageType,
        nonnullText,
        nonnullQuickReplies,
        mask,
        null
      ) as MessageQuickReplies
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MessageQuickReplies?) {
    if (value_ == null) {
      // A null value is refused; wrapping the adapter with nullSafe() writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageType")
    messageTypeAdapter.toJson(writer, value_.messageType)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("quickReplies")
    listOfMessageQuickReplyAdapter.toJson(writer, value_.quickReplies)
    writer.endObject()
  }
}
