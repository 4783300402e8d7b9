/*
 * Converts LinkingAccountRaw to and from JSON objects with Moshi's streaming API, delegating to
 * String and Int adapters. fromJson marks each seen key in a bitmask. With both keys present it
 * uses the plain constructor. Otherwise the Kotlin defaults constructor fills the gaps from the
 * declarations. Unknown keys are skipped.
 */
package com.renterio.user_overview_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class LinkingAccountRawJsonAdapter(moshi: Moshi) : JsonAdapter<LinkingAccountRaw>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("logo", "order")

  private val logoAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "logo")

  private val orderAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  @Volatile
  private var constructorRef: Constructor<LinkingAccountRaw>? = null

  override fun fromJson(reader: JsonReader): LinkingAccountRaw? {
    var logo: String? = ""
    var order: Int? = 0

    reader.beginObject()
    // Bit 0 tracks "logo" and bit 1 tracks "order". A bit still set when reading ends selects that
    // field's default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {

          reader.skipName()
          reader.skipValue()
        }
      0 -> {

          logo = logoAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
      1 -> {

          // order is a non-null Int, so a JSON null here fails with a data exception instead of
          // falling back to 0. A missing "order" key does fall back to 0.
          order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 means both bits are cleared, so order was assigned a non-null value and the !! below
    // cannot throw.
    if (mask == -4) {

      @Suppress("UNCHECKED_CAST") return LinkingAccountRaw(
          logo = logo,
          order = order!!
      )
    } else {
      // For example, {"logo":"x"} leaves mask at -2, and this constructor then sets order to 0.
      // The constructor is looked up once and cached in the volatile field.
      val localConstructor: Constructor<LinkingAccountRaw> = this.constructorRef ?:
          LinkingAccountRaw::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      return localConstructor.newInstance(
          logo,
          order,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LinkingAccountRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    logoAdapter.toJson(writer, value_.logo)
    writer.name("order")
    orderAdapter.toJson(writer, value_.order)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("LinkingAccountRaw").append(')') }
}
