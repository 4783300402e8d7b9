/*
 * Converts ContentRaw to and from a JSON object with the keys next_steps and title. fromJson
 * records in a bit mask which keys appeared. It then calls the plain constructor if both appeared,
 * or Kotlin's default-argument constructor so that missing keys keep their declared defaults.
 * toJson writes both keys every time.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ContentRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContentRaw>() {
  /**
   * selectName returns the index of a matching key in this list, so 0 is next_steps, 1 is title
   * and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("next_steps", "title")

  private val nextStepsAdapter: JsonAdapter<List<ContentRaw.NextStepRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentRaw.NextStepRaw::class.java),
      emptySet(), "next_steps")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<ContentRaw>? = null

  override fun fromJson(reader: JsonReader): ContentRaw {
    var nextSteps: List<ContentRaw.NextStepRaw>? = null
    var title: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nextSteps = nextStepsAdapter.fromJson(reader)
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
    // Both bits cleared means both keys appeared. Example: JSON with only title leaves 0xfffffffd
    // with bit 0 still set, so the else branch runs and next_steps takes its emptyList() default.
    if (mask0 == 0xfffffffc.toInt()) {
      return ContentRaw(
        next_steps = nextSteps,
        title = title,
      )
    } else {
      // The default-argument constructor is looked up once by reflection and cached. It takes the
      // fields, then the mask whose set bits select defaults, then a marker that is passed as
      // null.
      val localConstructor: Constructor<ContentRaw> = this.constructorRef ?:
          ContentRaw::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(nextSteps, title, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ContentRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_steps")
    nextStepsAdapter.toJson(writer, value.next_steps)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ContentRaw").append(')') }
}
