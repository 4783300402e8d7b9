/*
 * Converts CountryRaw to and from JSON objects with Moshi. fromJson matches each key against the
 * options table and reads its value with a nullable String adapter. It records in a bit mask which
 * of the eight properties appeared. When all eight appeared it calls the primary constructor;
 * otherwise it reflectively calls Kotlin's defaults constructor and caches it in constructorRef.
 * Unknown keys are skipped, and when a key repeats the last value wins.
 */
package com.renterio.nationalities.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CountryRawJsonAdapter(moshi: Moshi) : JsonAdapter<CountryRaw>() {
  /**
   * The key order here fixes the indexes selectName returns, and both the branches in fromJson and
   * the mask bits rely on those indexes.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("display_name", "name", "currency", "alpha2", "alpha3", "status",
      "phone_country_code", "emoji")

  /**
   * One adapter serves all eight properties, and an explicit JSON null decodes to null rather than
   * failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  /**
   * Looked up on the first read that lacks a property and reused after that; it is volatile so
   * other threads see the stored value, though concurrent first reads may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<CountryRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CountryRaw)"

  override fun fromJson(reader: JsonReader): CountryRaw {
    var displayName: String? = null
    var name: String? = null
    var currency: String? = null
    var alpha2: String? = null
    var alpha3: String? = null
    var status: String? = null
    var phoneCountryCode: String? = null
    var emoji: String? = null
    // One bit per property; a cleared bit means the property was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null still clears the bit, so it counts as present and no default is used.
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          alpha2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          alpha3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          phoneCountryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          emoji = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all eight low bits of -1 gives -256. For example, if only name and alpha2 arrive,
    // mask0 is -1 and not 0x2 and not 0x8, which is -11, so the defaults path runs.
    if (mask0 == -256) {
      return CountryRaw(
          displayName = displayName,
          name = name,
          currency = currency,
          alpha2 = alpha2,
          alpha3 = alpha3,
          status = status,
          phoneCountryCode = phoneCountryCode,
          emoji = emoji
      )
    }
    // Some properties were absent: let the defaults constructor fill them in.
    val localConstructor: Constructor<CountryRaw> = this.constructorRef
        ?: CountryRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in mask0 tell the constructor which parameters take their defaults, and the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(displayName, name, currency, alpha2, alpha3, status,
        phoneCountryCode, emoji, mask0, null)
  }

  /**
   * A null value throws, so callers that must write nulls need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CountryRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.name("alpha2")
    nullableStringAdapter.toJson(writer, value.alpha2)
    writer.name("alpha3")
    nullableStringAdapter.toJson(writer, value.alpha3)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("phone_country_code")
    nullableStringAdapter.toJson(writer, value.phoneCountryCode)
    writer.name("emoji")
    nullableStringAdapter.toJson(writer, value.emoji)
    writer.endObject()
  }
}
