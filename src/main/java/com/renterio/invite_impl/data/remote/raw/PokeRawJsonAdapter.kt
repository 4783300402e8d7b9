/*
 * Converts between Moshi JSON objects with "type" and "created_at" keys and PokeRaw values.
 * fromJson reads the keys in any order and skips unknown ones. It records each key it saw in the
 * bitmask i, then builds PokeRaw through the primary constructor or through a mask-driven
 * constructor that fills defaults. toJson writes both keys back through the same String adapter.
 */
package com.renterio.invite_impl.data.remote.raw

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PokeRawJsonAdapter(moshi: Moshi) : JsonAdapter<PokeRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "created_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<PokeRaw>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("PokeRaw").append(')')
   }

  override fun fromJson(reader: JsonReader): PokeRaw {
    var i: Int = -1
    var type: String? = null
    var createdAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          // A bit is cleared even when the JSON value is null, so an explicit null is kept instead
          // of being replaced by a default.
          i = i and 0xfffffffe.toInt()
        }
        1 -> {
          createdAt = stringAdapter.fromJson(reader)
          i = i and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with only "type" leaves i at 0xfffffffe, so the reflective path runs
    // and created_at gets its declared default.
    return if (i == 0xfffffffc.toInt()) PokeRaw(type = type, created_at = createdAt
    ) else (constructorRef ?: PokeRaw::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
    }).newInstance(type, createdAt, i, null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PokeRaw?) {
    if (value_ == null) {
      throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.created_at)
    writer.endObject()
  }
}
