/*
 * Reads and writes AddressRaw as a JSON object with nine nullable string keys. fromJson records
 * which keys it saw in a bit mask. When all nine are present it calls the primary constructor.
 * Otherwise it uses Kotlin's defaults-aware constructor, found by reflection and cached, so that
 * absent keys take their declared defaults. toJson always writes the same nine names in a fixed
 * order.
 */
package com.renterio.user.data.remote.raw

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressRaw>() {
  /**
   * The position of each name here is the index that selectName returns and the bit that fromJson
   * clears, so the order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "country", "city", "residence_end_date", "county", "postal_code", "line3", "line2", "line1",
      "residence_start_date"
  )

  /**
   * One nullable String adapter serves all nine fields, so a JSON null is accepted for any of
   * them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "country")

  /**
   * Caches the reflective constructor after its first lookup. Volatile makes a stored value
   * visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AddressRaw>? = null

  override fun fromJson(reader: JsonReader): AddressRaw? {
    var country: String? = null
    var city: String? = null
    var residenceEndDate: String? = null
    var county: String? = null
    var postalCode: String? = null
    var line3: String? = null
    var line2: String? = null
    var line1: String? = null
    var residenceStartDate: String? = null
    // All bits start set, and reading key i clears bit i. For example, if only "city" and "line1"
    // arrive, bits 1 and 7 are cleared and the other seven stay set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000001.inv()
        }
        1 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000002.inv()
        }
        2 -> {
          residenceEndDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000004.inv()
        }
        3 -> {
          county = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000008.inv()
        }
        4 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000010.inv()
        }
        5 -> {
          line3 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000020.inv()
        }
        6 -> {
          line2 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000040.inv()
        }
        7 -> {
          line1 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000080.inv()
        }
        8 -> {
          residenceStartDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000100.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals the inverse of 0x1ff only when all nine low bits have been cleared, meaning
    // every key appeared at least once.
    return if (mask == 0x000001ff.inv()) {
      AddressRaw(
          country = country,
          city = city,
          residence_end_date = residenceEndDate,
          county = county,
          postal_code = postalCode,
          line3 = line3,
          line2 = line2,
          line1 = line1,
          residence_start_date = residenceStartDate
      )
    } else {
      // The set bits passed as mask tell the defaults-aware constructor which parameters to fill
      // from their declared defaults. For JSON containing only "city", the mask is -1 with bit 1
      // cleared, so the other eight fields take their null defaults.
      val localConstructor: Constructor<AddressRaw> = this.constructorRef ?:
      AddressRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // Arguments follow the primary constructor's parameter order, then the mask, then a null
      // marker. Any reordering of the class's parameters must be matched here.
      localConstructor.newInstance(country, city, residenceEndDate, county, postalCode, line3,
          line2, line1, residenceStartDate, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: AddressRaw?) {
    // A null AddressRaw is rejected rather than written as a JSON null, so callers that need
    // nullable output must wrap the adapter in nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including nulls. Whether null entries appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("residence_end_date")
    nullableStringAdapter.toJson(writer, value.residence_end_date)
    writer.name("county")
    nullableStringAdapter.toJson(writer, value.county)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value.postal_code)
    writer.name("line3")
    nullableStringAdapter.toJson(writer, value.line3)
    writer.name("line2")
    nullableStringAdapter.toJson(writer, value.line2)
    writer.name("line1")
    nullableStringAdapter.toJson(writer, value.line1)
    writer.name("residence_start_date")
    nullableStringAdapter.toJson(writer, value.residence_start_date)
    writer.endObject()
  }

  /**
   * The buffer size of 32 is only an initial capacity hint for the builder.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("AddressRaw").append(')')
  }
}
