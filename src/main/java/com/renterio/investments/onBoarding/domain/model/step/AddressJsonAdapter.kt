/*
 * Reads and writes Address as a JSON object with the keys line1, line2, line3, country, city and
 * postalCode. fromJson records which keys it has read in a bitmask. When all six are present it
 * calls the constructor directly; otherwise it uses the reflective defaults constructor, so
 * missing properties keep their Kotlin defaults. Unknown keys are skipped, and an explicit null is
 * rejected for every key except line2 and line3.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {
  /**
   * The position of each name in this list is the index selectName returns, which matches the when
   * branches 0 to 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("line1",
      "line2", "line3", "country", "city", "postalCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "line1")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "line2")

  /**
   * The constructor is looked up once by reflection and cached, and the field is volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<Address>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Address").append(')')
    }

  override fun fromJson(reader: JsonReader): Address {
    reader.beginObject()
    var line1: String? = null
    var line2: String? = null
    var line3: String? = null
    var country: String? = null
    var city: String? = null
    var postalCode: String? = null
    // The mask starts with all bits set, and each key read clears its own bit, from line1 at bit 0
    // to postalCode at bit 5. For example, if only line1 and city are present the mask ends as
    // 0xffffffee, so line2, line3, country and postalCode take their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // For an unrecognised key, both the name and its value are skipped without an error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          line1 = stringAdapter.fromJson(reader)
          // A JSON null here throws, because line1 is non-null in Address.
          if (line1 == null) {
            throw Util.unexpectedNull("line1", "line1", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // line2 may be null, so there is no check, and an explicit null is kept instead of being
          // replaced by the default.
          line2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          line3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          country = stringAdapter.fromJson(reader)
          if (country == null) {
            throw Util.unexpectedNull("country", "country", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          city = stringAdapter.fromJson(reader)
          if (city == null) {
            throw Util.unexpectedNull("city", "city", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          postalCode = stringAdapter.fromJson(reader)
          if (postalCode == null) {
            throw Util.unexpectedNull("postalCode", "postalCode", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xffffffc0.toInt()) {
      // All six properties were present, so the constructor is called directly
      return Address(
        line1 = line1 as String,
        line2 = line2,
        line3 = line3,
        country = country as String,
        city = city as String,
        postalCode = postalCode as String
      )
    }
    var localConstructor: Constructor<Address>? = constructorRef
    if (localConstructor == null) {
      // The parameters are the six properties, the int mask and the marker type, and the final
      // null argument below fills the marker slot.
      localConstructor = Address::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      constructorRef = localConstructor
    }
    return localConstructor.newInstance(
        line1,
        line2,
        line3,
        country,
        city,
        postalCode,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written in a fixed order, whether or not their values equal the defaults.
    writer.beginObject()
    writer.name("line1")
    stringAdapter.toJson(writer, value_.line1)
    writer.name("line2")
    nullableStringAdapter.toJson(writer, value_.line2)
    writer.name("line3")
    nullableStringAdapter.toJson(writer, value_.line3)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.endObject()
  }
}
