/*
 * Converts InvestedProductRaw to and from JSON with Moshi. While reading, a bit mask records which
 * constructor parameters were present in the JSON. When both were seen, the plain constructor is
 * called. Otherwise the Kotlin defaults constructor is called, so any missing key takes its
 * default value.
 */
package com.renterio.funds.data.raw

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class InvestedProductRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvestedProductRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product",
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "product")

  /**
   * Caches the defaults constructor found by reflection. It is volatile so that a lookup done by
   * one thread is visible to others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<InvestedProductRaw>? = null

  public override fun fromJson(reader: JsonReader): InvestedProductRaw {
    var product: String? = null
    var id: String? = null
    // Bit 0 stands for product and bit 1 for id. A set bit means the parameter was not read and
    // should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          product = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFe.toInt()
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only product in the JSON, mask0 is -1 and 0xFFFFFFFE, which gives 0xFFFFFFFE,
    // not 0xFFFFFFFC. So the defaults path runs and id gets its default.
    return if (mask0 == 0xFFFFFFFc.toInt()) {
      // All parameters with defaults are explicitly provided, so we can use the
      // constructor directly
      InvestedProductRaw(
          product = product,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<InvestedProductRaw> =
          this.constructorRef ?: InvestedProductRaw::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
          this.constructorRef = it
        }
      // The mask tells the defaults constructor which arguments to replace with defaults, and null
      // is passed for the marker parameter.
      localConstructor.newInstance(
          product,
          id,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: InvestedProductRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    stringAdapter.toJson(writer, value_.product)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InvestedProductRaw").append(')') }
}
