/*
 * Converts between JSON objects and TaskValueRaw.AddressRaw, whose six string properties are all
 * optional. Decoding records which keys appeared in a bit mask. When every key was present it
 * calls the primary constructor; otherwise it calls the Kotlin defaults constructor, which is
 * found by reflection once and cached in constructorRef. One shared String adapter reads and
 * writes every property.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TaskValueRaw_AddressRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaskValueRaw.AddressRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("postal_code", "line1", "line2",
      "line3", "city", "county")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "postal_code")

  @Volatile
  private var constructorRef: Constructor<TaskValueRaw.AddressRaw>? = null

  public override fun fromJson(reader: JsonReader): TaskValueRaw.AddressRaw {
    var postal_code: String? = null
    var line1: String? = null
    var line2: String? = null
    var line3: String? = null
    var city: String? = null
    var county: String? = null
    // One bit per property; a cleared bit means the property was present in the JSON.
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
          postal_code = stringAdapter.fromJson(reader)
          // Bits follow the options order: postal_code 0x1, line1 0x2, line2 0x4, line3 0x8, city
          // 0x10, county 0x20. The bits above these stay set. A key whose value is null still
          // clears its bit.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          line1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          line2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          line3 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          city = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          county = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // Clearing all six bits leaves -1 with its low six bits zero, which is 0xffffffc0. For
    // example, if only postal_code and city are present the mask is 0xffffffee, so the else branch
    // runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All properties were present, call the primary constructor directly.
      return TaskValueRaw.AddressRaw(
        postal_code = postal_code,
        line1 = line1,
        line2 = line2,
        line3 = line3,
        city = city,
        county = county,
      )
    } else {
      // Some properties were absent, use the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<TaskValueRaw.AddressRaw> = this.constructorRef
          ?: TaskValueRaw.AddressRaw::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Each set bit tells the defaults constructor to use that parameter's declared default of
      // null, and the trailing null fills the marker parameter. If two threads find constructorRef
      // empty, each looks up and stores an equivalent constructor.
      return localConstructor.newInstance(
        postal_code,
        line1,
        line2,
        line3,
        city,
        county,
        mask0,
        null,
      )
    }
  }

  /**
   * Writes all six keys in options order and passes null properties straight to the String
   * adapter. A null AddressRaw throws unless the adapter is wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: TaskValueRaw.AddressRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postal_code")
    stringAdapter.toJson(writer, value_.postal_code)
    writer.name("line1")
    stringAdapter.toJson(writer, value_.line1)
    writer.name("line2")
    stringAdapter.toJson(writer, value_.line2)
    writer.name("line3")
    stringAdapter.toJson(writer, value_.line3)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("county")
    stringAdapter.toJson(writer, value_.county)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TaskValueRaw.AddressRaw").append(')') }
}
