/*
 * Maps SaverRaw to and from a JSON object of five optional keys: four strings and one boolean.
 * fromJson walks the keys, stores each value and clears that key's bit in a mask, skipping unknown
 * names. The mask then picks between the primary constructor and a cached reflected one that
 * defaults the absent fields. toJson always writes all five keys in declaration order.
 */
package com.renterio.user.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaverRawJsonAdapter(moshi: Moshi) : JsonAdapter<SaverRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_enabled_at", "paused",
      "mood", "paused_until", "type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "user_enabled_at")

  /**
   * Uses the boxed Boolean type so that a JSON null for paused can be held as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "paused")

  @Volatile
  private var constructorRef: Constructor<SaverRaw>? = null

  override fun fromJson(reader: JsonReader): SaverRaw {
    var userEnabledAt: String? = null
    var paused: Boolean? = null
    var mood: String? = null
    var pausedUntil: String? = null
    var type: String? = null
    // Bits 0x1 to 0x10 follow the order of options: user_enabled_at, paused, mood, paused_until,
    // type.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          userEnabledAt = stringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          paused = booleanAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          mood = stringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          pausedUntil = stringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          type = stringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with only "mood" and "type" gives a mask of ~0x14, so bits 0x1, 0x2 and 0x8
    // default user_enabled_at, paused and paused_until.
    return if (mask == 0x0000001f.inv()) {
      SaverRaw(
          user_enabled_at = userEnabledAt,
          paused = paused,
          mood = mood,
          paused_until = pausedUntil,
          type = type
      )
    } else {
      val localConstructor: Constructor<SaverRaw> = this.constructorRef ?:
          SaverRaw::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the final
      // null fills the marker parameter.
      localConstructor.newInstance(
          userEnabledAt,
          paused,
          mood,
          pausedUntil,
          type,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SaverRaw?) {
    // A null SaverRaw cannot be written here, so callers need a null-safe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_enabled_at")
    stringAdapter.toJson(writer, value_.user_enabled_at)
    writer.name("paused")
    booleanAdapter.toJson(writer, value_.paused)
    writer.name("mood")
    stringAdapter.toJson(writer, value_.mood)
    writer.name("paused_until")
    stringAdapter.toJson(writer, value_.paused_until)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SaverRaw").append(')') }
}
