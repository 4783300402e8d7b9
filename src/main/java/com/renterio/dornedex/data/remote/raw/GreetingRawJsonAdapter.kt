/*
 * Reads and writes GreetingRaw for Moshi, using one shared String adapter for all three optional
 * properties. fromJson tracks which keys were present in a bit mask. It calls the plain
 * constructor when all three were seen and a cached reflective defaults constructor otherwise.
 * toJson writes icon, title and subtitle in that order.
 */
package com.renterio.dornedex.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GreetingRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GreetingRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "subtitle")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  @Volatile
  private var constructorRef: Constructor<GreetingRaw>? = null

  public override fun fromJson(reader: JsonReader): GreetingRaw {
    var icon: String? = null
    var title: String? = null
    var subtitle: String? = null
    // Bits 0 to 2 stand for icon, title and subtitle. Each read clears its bit, even when the JSON
    // value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          icon = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          subtitle = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all three keys leaves 0xfffffff8. If only subtitle came, the mask is 0xfffffffb, and
    // icon and title fall back to their null defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      GreetingRaw(
        icon = icon,
        title = title,
        subtitle = subtitle,
      )
    } else {
      val localConstructor: Constructor<GreetingRaw>? = this.constructorRef
      if (localConstructor == null) {
        // The parameters are the three properties, then the int mask and a marker. The mask passed
        // in tells the constructor which arguments to replace with defaults.
        GreetingRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      } else {
        localConstructor
      }.newInstance(icon,
          title,
          subtitle,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: GreetingRaw?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    this.stringAdapter.toJson(writer, value.icon)
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    this.stringAdapter.toJson(writer, value.subtitle)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GreetingRaw").append(')') }
}
