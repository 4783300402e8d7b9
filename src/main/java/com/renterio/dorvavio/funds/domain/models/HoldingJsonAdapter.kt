/*
 * Converts Holding to and from a JSON object with keys title, performance and imageUrl, reading
 * and writing each through one shared String adapter. fromJson records which keys appeared in a
 * bit mask. If all three appeared, it calls the primary constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor by reflection, so the absent fields take their declared defaults.
 * toJson writes all three keys in a fixed order.
 */
package com.renterio.dorvavio.funds.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HoldingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Holding>() {
  /**
   * Index order here is also the bit order in mask0: title is bit 0, performance is bit 1 and
   * imageUrl is bit 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "performance", "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = "GeneratedJsonAdapter(Holding)"

  override fun fromJson(reader: JsonReader): Holding {
    var title: String? = null
    var performance: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    // Starts with every bit set, and each key read clears its bit. A bit still set tells the
    // defaults constructor to use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          performance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("performance",
              "performance", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageUrl", reader)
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
    // All three low bits cleared means every key was seen. A missing imageUrl instead leaves
    // 0xfffffffc, which falls through to the reflective path, so imageUrl becomes empty.
    if (mask0 == 0xfffffff8.toInt()) {
      // All properties were present, so the primary constructor can be used.
      return Holding(title as String, performance as String, imageUrl as String)
    }
    // The reflective lookup is cached after the first use. Concurrent first calls may each do the
    // lookup, which only repeats the same result.
    val defaultConstructor = this.constructorRef ?: Holding::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter. Missing arguments are still null here, but
    // they are ignored because their mask bits remain set.
    return defaultConstructor.newInstance(title, performance, imageUrl, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Holding?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)

    writer.name("performance")
    stringAdapter.toJson(writer, value.performance)

    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)

    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<Holding>? = null
}
