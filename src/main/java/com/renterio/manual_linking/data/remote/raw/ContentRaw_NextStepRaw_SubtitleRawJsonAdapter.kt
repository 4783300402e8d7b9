/*
 * Converts ContentRaw.NextStepRaw.SubtitleRaw to and from a JSON object with the keys text, url
 * and url_text, all read and written through one shared String adapter. fromJson marks each key it
 * sees in a bit mask and uses that mask to pick the plain or the default-argument constructor.
 * toJson writes all three keys in a fixed order.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ContentRaw_NextStepRaw_SubtitleRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContentRaw.NextStepRaw.SubtitleRaw>() {
  /**
   * These indexes drive the when below: 0 is text, 1 is url and 2 is url_text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "url", "url_text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  @Volatile
  private var constructorRef: Constructor<ContentRaw.NextStepRaw.SubtitleRaw>? = null

  override fun fromJson(reader: JsonReader): ContentRaw.NextStepRaw.SubtitleRaw {
    var text: String? = null
    var url: String? = null
    var url_text: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          url_text = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Three cleared bits mean all keys appeared. Example: only url present gives 0xfffffffd; bits
    // 0 and 2 stay set, so text and url_text default to "".
    if (mask0 == 0xfffffff8.toInt()) {
      return ContentRaw.NextStepRaw.SubtitleRaw(
        text = text,
        url = url,
        url_text = url_text,
      )
    } else {
      // The lookup is cached after the first miss. Concurrent first calls may each perform it, and
      // @Volatile publishes whichever reference ends up stored.
      val localConstructor: Constructor<ContentRaw.NextStepRaw.SubtitleRaw> = this.constructorRef ?:
          ContentRaw.NextStepRaw.SubtitleRaw::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed after the three fields, and the marker slot gets null.
      return localConstructor.newInstance(text, url, url_text, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ContentRaw.NextStepRaw.SubtitleRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("url_text")
    stringAdapter.toJson(writer, value.url_text)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ContentRaw.NextStepRaw.SubtitleRaw").append(')') }
}
