/*
 * Reads and writes SuggestionRaw as a JSON object of seven nullable strings. fromJson matches keys
 * against options, reads values through one shared string adapter and records in a bit mask which
 * fields appeared. If all of them did, it calls the primary constructor; otherwise it calls the
 * Kotlin default-argument constructor with that mask, found by reflection once and then cached.
 * toJson writes the fields in a fixed order.
 */
package com.renterio.suggestions.data.remote.entities

import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SuggestionRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SuggestionRaw>() {
  /**
   * The index of each name here is what selectName returns, so the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url",
      "title", "description", "promo_text", "color", "deep_link", "analytic_name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image_url")

  /**
   * Set by the first fromJson call that misses a field; concurrent first calls may each look it
   * up.
   */
  @Volatile
  private var constructorRef: Constructor<SuggestionRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SuggestionRaw)"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SuggestionRaw {
    var image_url: String? = null
    var title: String? = null
    var description: String? = null
    var promo_text: String? = null
    var color: String? = null
    var deep_link: String? = null
    var analytic_name: String? = null
    // Starts with all bits set, and reading field i clears bit i, so title clears bit 1; a bit
    // still set means that field was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is stored as null but still clears the bit, so it counts as
          // present.
          image_url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          promo_text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          deep_link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          analytic_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // This is equal only when the low seven bits are all cleared, meaning every key appeared; if
    // only color is missing, bit 4 stays set and the reflective path is taken.
    if (mask0 == 0xffffff80.toInt()) {
      return SuggestionRaw(
        image_url = image_url,
        title = title,
        description = description,
        promo_text = promo_text,
        color = color,
        deep_link = deep_link,
        analytic_name = analytic_name,
      )
    } else {
      val localConstructor: Constructor<SuggestionRaw>? = constructorRef
      val constructorToUse =
          if (localConstructor == null) {
        val newConstructor = SuggestionRaw::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = newConstructor
        newConstructor
      } else {
        localConstructor
      }
      // The trailing null fills the marker parameter; fields whose mask bit is set take their
      // defaults, which are all null here.
      return constructorToUse.newInstance(
        image_url,
        title,
        description,
        promo_text,
        color,
        deep_link,
        analytic_name,
        mask0,
        null,
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SuggestionRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every field goes through the nullable adapter, null or not, in the same order as options.
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("promo_text")
    nullableStringAdapter.toJson(writer, value_.promo_text)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("deep_link")
    nullableStringAdapter.toJson(writer, value_.deep_link)
    writer.name("analytic_name")
    nullableStringAdapter.toJson(writer, value_.analytic_name)
    writer.endObject()
  }
}
