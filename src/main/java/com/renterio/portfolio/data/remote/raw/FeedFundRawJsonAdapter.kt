/*
 * Reads and writes FeedFundRaw as a JSON object with a single name key, using the same
 * mask-and-constructor scheme: a present name calls the primary constructor, an absent one goes
 * through a cached default-argument constructor.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class FeedFundRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedFundRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<FeedFundRaw>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter").append('(').append("FeedFundRaw").append(')') }

  override fun fromJson(reader: JsonReader): FeedFundRaw {
    var localConstructorRef = constructorRef
    // Bit 0 tracks name, the only property.
    var mask = -1
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for name throws instead of falling back to the default.
          name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"X"} clears bit 0, giving 0xfffffffe; {} or only unknown keys leave -1, so
    // the constructor below fills name with its default empty string.
    if (mask == 0xfffffffe.toInt()) {
      return FeedFundRaw(
        name as String
      )
    } else {
      val localConstructorRefFinal = localConstructorRef
      localConstructorRef = if (localConstructorRefFinal == null) {
            // Looked up once and cached in constructorRef; the trailing null passed to newInstance
            // fills the marker slot.
            val constructorLocal = FeedFundRaw::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = constructorLocal
        constructorLocal
          } else {
        localConstructorRefFinal
      }
      return localConstructorRef.newInstance(
        name, mask, null
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value: FeedFundRaw?
  ) {
    if (value == null) throw
            NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
