package com.renterio.investments.stocks.investwithdraw.entity

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

class StockCompanyRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StockCompanyRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("logo",
      "name")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "logo")

  @Volatile
  private var constructorRef: Constructor<StockCompanyRaw>? = null

  override fun fromJson(reader: JsonReader): StockCompanyRaw {
    // These start as null; a parameter whose mask bit is still set gets its default from the
    // defaults constructor instead of this value.
    var logo: String? = null
    var name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          logo = stringAdapter.fromJson(reader)
          if (logo == null) {
            throw Util.unexpectedNull("logo", "logo", reader)
          }
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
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
    // -4 means both bits were cleared, so both fields were read non-null and the casts cannot
    // fail.
    return if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      StockCompanyRaw(logo as String, name as String)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<StockCompanyRaw> = this.constructorRef ?:
          StockCompanyRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // A null passed here for an absent field is replaced by "", because its mask bit is still
      // set.
      localConstructor.newInstance(logo, name, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: StockCompanyRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("StockCompanyRaw").append(')')
  }
}
