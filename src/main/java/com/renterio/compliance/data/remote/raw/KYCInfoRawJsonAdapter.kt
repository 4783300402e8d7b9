/*
 * Serializes KYCInfoRaw's required title and nullable description, decoding keys by their position
 * in an options table. Each key read clears a mask bit. With both keys present the constructor is
 * called directly. Otherwise the cached default-argument constructor supplies an empty title or a
 * null description for whichever key is absent.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KYCInfoRawJsonAdapter(moshi: Moshi) : JsonAdapter<KYCInfoRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Typed as nullable so a JSON null description is accepted, unlike a null title.
   */
  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<KYCInfoRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KYCInfoRaw)"

  override fun fromJson(reader: JsonReader): KYCInfoRaw {
    var title: String? = null
    var description: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // There is no null check here: an explicit null still clears bit 1 and is passed as a
          // real null, which matches the default anyway.
          description = descriptionAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"x"} leaves bit 1 set and gives mask0 = -2, so description comes from
    // its default rather than from the null local.
    if (mask0 == 0xfffffffc.toInt()) {
      return KYCInfoRaw(
        title = title as String,
        description = description
      )
    } else {
      // Cached after first use; a set bit tells the synthetic constructor to ignore the argument
      // in that slot.
      val localConstructor: Constructor<KYCInfoRaw> = this.constructorRef ?:
          KYCInfoRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
          title,
          description,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: KYCInfoRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, in the order title then description.
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
