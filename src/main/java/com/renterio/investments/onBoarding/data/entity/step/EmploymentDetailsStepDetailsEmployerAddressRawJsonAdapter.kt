/*
 * Reads and writes the six-field employer address object as JSON through Moshi. fromJson walks the
 * object's keys, matches each one against options by index, stores the value and clears that key's
 * bit in mask; unknown keys are skipped along with their values. When every key was seen it calls
 * the primary constructor. Otherwise it calls the Kotlin defaults constructor with the mask, so
 * absent fields take their declared defaults. That reflective constructor is looked up on first
 * need and kept in constructorRef, and toJson writes all six keys in a fixed order.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmploymentDetailsStepDetailsEmployerAddressRawJsonAdapter(moshi: Moshi) : JsonAdapter<EmploymentDetailsStepDetailsEmployerAddressRaw>(){

  @Volatile
  private var constructorRef: Constructor<EmploymentDetailsStepDetailsEmployerAddressRaw>? = null

  /**
   * The index order here must match the when branches and the bit order in fromJson: index n
   * clears bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("line1", "line2", "line3", "country", "city",
      "postal_code")

  /**
   * One String adapter serves all six fields, since they share the same type and no qualifiers.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "line1")

  override fun fromJson(reader: JsonReader): EmploymentDetailsStepDetailsEmployerAddressRaw {
    var line1: String? = null
    var line2: String? = null
    var line3: String? = null
    var country: String? = null
    var city: String? = null
    var postalCode: String? = null
    // A bit stays set for every property missing from the JSON, so its default value is used.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is stored as null and still clears the bit, so it replaces the default
          // instead of leaving it in place.
          line1 = stringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          line2 = stringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          line3 = stringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          country = stringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          city = stringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          postalCode = stringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // ~0x3f means all six low bits were cleared. Example: {"line1":"A","city":"B"} clears 0x01 and
    // 0x10 and leaves 0x2E set, so the else branch runs and line2, line3, country and postal_code
    // take their defaults.
    return if (mask == 0x0000003f.inv()) {
      EmploymentDetailsStepDetailsEmployerAddressRaw(line1, line2, line3, country, city, postalCode)
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<EmploymentDetailsStepDetailsEmployerAddressRaw>? = this.constructorRef ?:
      EmploymentDetailsStepDetailsEmployerAddressRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor!!.newInstance(line1, line2, line3, country, city, postalCode, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: EmploymentDetailsStepDetailsEmployerAddressRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("line1")
    stringAdapter.toJson(writer, value.line1)
    writer.name("line2")
    stringAdapter.toJson(writer, value.line2)
    writer.name("line3")
    stringAdapter.toJson(writer, value.line3)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("postal_code")
    stringAdapter.toJson(writer, value.postal_code)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(EmploymentDetailsStepDetailsEmployerAddressRaw)"
  }
}
