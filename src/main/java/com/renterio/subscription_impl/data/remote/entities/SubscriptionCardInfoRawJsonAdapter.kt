/*
 * Reads and writes SubscriptionCardInfoRaw as a JSON object with four nullable string keys, all
 * decoded and encoded by one string adapter from Moshi. While parsing, a bit mask records which
 * keys appeared. If all four did, the public constructor is used; otherwise the cached
 * default-arguments constructor is used. toJson writes the keys back in the same order.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionCardInfoRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionCardInfoRaw>() {
  /**
   * A key's position in this list is its selectName result, its when branch and its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emoji_color", "start_color",
      "end_color", "emoji")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "emoji_color")

  /**
   * Looked up on the first object that lacks a key, then reused for later ones.
   */
  @Volatile
  private var constructorRef:
      Constructor<SubscriptionCardInfoRaw>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SubscriptionCardInfoRaw").append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionCardInfoRaw {
    var emoji_color: String? = null
    var start_color: String? = null
    var end_color: String? = null
    var emoji: String? = null
    // Each bit stays set until its key is read. A JSON null still clears the bit;
    // toSubscriptionCardInfo later swaps a null emoji for the default one.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          emoji_color = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          start_color = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          end_color = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          emoji = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // All four fields were present: no default values are needed
    return if (mask == -16) {
      SubscriptionCardInfoRaw(
          emoji_color = emoji_color,
          start_color = start_color,
          end_color = end_color,
          emoji = emoji
      )
    }
    else {
      val localConstructor: Constructor<SubscriptionCardInfoRaw> =
          this.constructorRef ?:
          SubscriptionCardInfoRaw::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Example: if only start_color and emoji are present, the mask is -1 minus 2 minus 8, which
      // is -11. Bits 0 and 2 stay set, so emoji_color and end_color take their null defaults. The
      // final null fills the marker parameter.
      localConstructor.newInstance(
          emoji_color,
          start_color,
          end_color,
          emoji,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionCardInfoRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emoji_color")
    nullableStringAdapter.toJson(writer, value_.emoji_color)
    writer.name("start_color")
    nullableStringAdapter.toJson(writer, value_.start_color)
    writer.name("end_color")
    nullableStringAdapter.toJson(writer, value_.end_color)
    writer.name("emoji")
    nullableStringAdapter.toJson(writer, value_.emoji)
    writer.endObject()
  }
}
