/*
 * Reads and writes SubscriptionCardInfo as a JSON object with four string keys through Moshi.
 * fromJson matches each known key by index, hands its value to a nullable or non-null string
 * adapter, and records in a bit mask whether emoji appeared. When emoji was read, the plain
 * constructor runs; otherwise a reflected synthetic constructor fills in the Kotlin default.
 * toJson writes all four keys in a fixed order.
 */
package com.renterio.subscription.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionCardInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionCardInfo>() {
  /**
   * The order here fixes the indices selectName returns: 0 to 3 match the when branches in
   * fromJson, and -1 means a name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emojiBackgroundHexColor",
      "startHexColor", "endHexColor", "emoji")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "emojiBackgroundHexColor")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emoji")

  @Volatile
  private var constructorRef: Constructor<SubscriptionCardInfo>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SubscriptionCardInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): SubscriptionCardInfo {
    var emojiBackgroundHexColor: String? = null
    var startHexColor: String? = null
    var endHexColor: String? = null
    var emoji: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          emojiBackgroundHexColor = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          startHexColor = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          endHexColor = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // An explicit JSON null for emoji throws here instead of falling back to the default.
          emoji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emoji", "emoji",
              reader)
          // Clears bit 3 (value 8), the bit for emoji as the fourth parameter: -1 and 0xfffffff7
          // gives 0xfffffff7.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Emoji is the only parameter with a default, so this holds only when emoji was read; the
    // three colours may still be null.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SubscriptionCardInfo(
          emojiBackgroundHexColor = emojiBackgroundHexColor,
          startHexColor = startHexColor,
          endHexColor = endHexColor,
          emoji = emoji as String
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<SubscriptionCardInfo> =
        this.constructorRef ?:
        SubscriptionCardInfo::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bit 3 still set in mask0 tells the synthetic constructor to use the default emoji in place
    // of the null passed, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(emojiBackgroundHexColor, startHexColor, endHexColor, emoji,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionCardInfo?): Unit {
    if (value_ == null) {
      // A null value cannot be written directly by this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emojiBackgroundHexColor")
    nullableStringAdapter.toJson(writer, value_.emojiBackgroundHexColor)
    writer.name("startHexColor")
    nullableStringAdapter.toJson(writer, value_.startHexColor)
    writer.name("endHexColor")
    nullableStringAdapter.toJson(writer, value_.endHexColor)
    writer.name("emoji")
    stringAdapter.toJson(writer, value_.emoji)
    writer.endObject()
  }
}
