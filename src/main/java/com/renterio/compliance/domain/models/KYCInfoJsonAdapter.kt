package com.renterio.compliance.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KYCInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KYCInfo>() {
  /**
   * Indexes here match the when branches in fromJson: 0 is title, 1 is description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Cached defaults constructor; a race between threads only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<KYCInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KYCInfo)"

  override fun fromJson(reader: JsonReader): KYCInfo {
    var title: String? = null
    var description: String? = null
    // All bits start set; clearing bit 1 records that description was read, even as JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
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
    // Only description has a mask bit, so title is always required; with description present the
    // plain constructor runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return KYCInfo(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description
      )
    } else {
      // Otherwise Kotlin's defaults constructor takes the mask, fills description from its
      // default, and gets null as the marker argument.
      val localConstructor: Constructor<KYCInfo> = this.constructorRef ?:
          KYCInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          description,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KYCInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
