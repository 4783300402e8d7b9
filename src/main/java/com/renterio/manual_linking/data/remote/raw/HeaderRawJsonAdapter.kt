/*
 * Converts HeaderRaw to and from a JSON object with the keys subtitle and title, both handled by
 * one String adapter. fromJson clears a mask bit for each key it reads. If both keys appeared it
 * calls the plain constructor; otherwise the cached default-argument constructor fills the missing
 * ones with "". toJson writes subtitle, then title.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HeaderRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HeaderRaw>() {
  /**
   * Order matters here: index 0 is subtitle and index 1 is title, matching the when branches and
   * the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subtitle", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subtitle")

  @Volatile
  private var constructorRef: Constructor<HeaderRaw>? = null

  override fun fromJson(reader: JsonReader): HeaderRaw {
    var subtitle: String? = null
    var title: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subtitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON {"title":"Hi"} clears only bit 1, giving 0xfffffffd, so subtitle takes its ""
    // default through the else branch.
    if (mask0 == 0xfffffffc.toInt()) {
      return HeaderRaw(
        subtitle = subtitle,
        title = title,
      )
    } else {
      // The parameter list is the two Strings, the Int mask and the marker type; a mismatch makes
      // getDeclaredConstructor throw.
      val localConstructor: Constructor<HeaderRaw> = this.constructorRef ?:
          HeaderRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(subtitle, title, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: HeaderRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("HeaderRaw").append(')') }
}
