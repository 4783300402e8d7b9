package com.renterio.portfolio.data.remote.raw

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

public class StockCompanyRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockCompanyRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("logo",
      "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "logo")

  @Volatile
  private var constructorRef: Constructor<StockCompanyRaw>? = null

  /**
   * 37 is the exact length: 21 prefix characters, 15 name characters, one parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("StockCompanyRaw").append(')') }

  public override fun fromJson(reader: JsonReader): StockCompanyRaw {
    var logo: String? = null
    var name: String? = null
    // Each set bit marks a parameter still missing; -1 starts with all of them missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          logo = stringAdapter.fromJson(reader)
          if (logo == null) {
                    throw Util.unexpectedNull("logo", "logo", reader)
                }
          mask0 = mask0 and -2
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
                    throw Util.unexpectedNull("name", "name", reader)
                }
          mask0 = mask0 and -3
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 are clear: both keys were read, so no defaults are needed.
    if (mask0 == -4) {
      return StockCompanyRaw(
        logo = logo as String,
        name = name as String
      )
    } else {
      // A key was absent, so the defaulting constructor fills each still-set bit's parameter; the
      // lookup is cached after the first time.
      val localConstructor: Constructor<StockCompanyRaw> = this.constructorRef ?:
          StockCompanyRaw::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        logo,
        name,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StockCompanyRaw?): Unit {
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
}
