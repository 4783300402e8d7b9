/*
 * Reads and writes CategoryRaw as a JSON object with the keys emoji, name and label, using one
 * nullable string adapter for all three. fromJson records in a bit mask which keys appeared. When
 * all three did, it calls the constructor directly. Otherwise it passes the mask to Kotlin's
 * defaults constructor, which is found by reflection once and cached in constructorRef. toJson
 * writes the three keys in a fixed order.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class CategoryRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CategoryRaw>() {
  /**
   * The key order here fixes the indexes that selectName returns: 0 for emoji, 1 for name and 2
   * for label.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emoji",
      "name", "label")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "emoji")

  @Volatile
  private var constructorRef: Constructor<CategoryRaw>? = null

  override fun fromJson(reader: JsonReader): CategoryRaw {
    reader.beginObject()
    var emoji: String? = null
    var name: String? = null
    var label: String? = null
    // Starts with every bit set, and reading the key at index i clears bit i, so a bit still set
    // later marks an absent key whose default applies. An explicit JSON null still clears its bit
    // and overrides any default.
    var mask0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          emoji = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // With all three keys present, -1 loses bits 0 to 2 and becomes 0xfffffff8. For example, a
    // missing label leaves 0xfffffffc and takes the reflective path.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CategoryRaw(
          emoji = emoji,
          name = name,
          label = label
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CategoryRaw> = this.constructorRef ?:
          CategoryRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with defaults, and the
      // trailing null fills its DefaultConstructorMarker slot.
      localConstructor.newInstance(
          emoji,
          name,
          label,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CategoryRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emoji")
    stringAdapter.toJson(writer, value.emoji)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CategoryRaw").append(')') }
}
