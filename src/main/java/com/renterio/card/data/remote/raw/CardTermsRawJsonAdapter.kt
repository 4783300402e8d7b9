/*
 * Converts CardTermsRaw to and from a JSON object whose only recognised key is "terms", and skips
 * any other keys. fromJson records in a bit mask whether "terms" appeared. It then builds the
 * object directly or, when the key was absent, through the class's reflective default-argument
 * constructor, so that the class's own default applies. toJson writes the key with the stored
 * value.
 */
package com.renterio.card.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardTermsRawJsonAdapter(moshi: Moshi) : JsonAdapter<CardTermsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("terms")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "terms")

  @Volatile
  private var constructorRef: Constructor<CardTermsRaw>? = null

  override fun fromJson(reader: JsonReader): CardTermsRaw {
    var terms: String? = null
    // All bits start set, and clearing bit 0 marks "terms" as read, even when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          terms = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 1.inv() is -2, with only bit 0 cleared, which means "terms" was present; any other mask
    // sends the object through the default-argument constructor.
    if (mask0 == 1.inv()) {
      return CardTermsRaw(
          terms = terms
      )
    } else {
      // The lookup is cached in the volatile field, and two threads racing here only repeat the
      // lookup.
      @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?: CardTermsRaw::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      val constructorResult = localConstructor.newInstance(
          terms,
          mask0,
          /* DefaultConstructorMarker */ null
      )
      return constructorResult
    }
  }

  override fun toJson(writer: JsonWriter, value_: CardTermsRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("terms")
    stringAdapter.toJson(writer, value_.terms)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CardTermsRaw)"
}
