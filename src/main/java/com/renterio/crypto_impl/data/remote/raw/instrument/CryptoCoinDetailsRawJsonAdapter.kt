/*
 * Converts CryptoCoinDetailsRaw to and from a JSON object keyed name, logo, about and stats. The
 * three strings share one String adapter, and stats goes through a List adapter for
 * CryptoCoinDetailsStatRaw. Reading tracks the keys it finds in a bitmask that decides between the
 * ordinary constructor and the defaults constructor, whose reflected handle is cached after first
 * use.
 */
package com.renterio.crypto_impl.data.remote.raw.instrument

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "UNCHECKED_CAST",
  "USELESS_CAST",
  "unused"
)
internal class CryptoCoinDetailsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CryptoCoinDetailsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "name",
    "logo",
    "about",
    "stats"
  )

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val statsAdapter: JsonAdapter<List<CryptoCoinDetailsStatRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CryptoCoinDetailsStatRaw::class.java),
      emptySet(), "stats")

  @Volatile
  private var constructorRef: Constructor<CryptoCoinDetailsRaw>? = null

  override fun fromJson(reader: JsonReader): CryptoCoinDetailsRaw {
    var name: String? = null
    var logo: String? = null
    var about: String? = null
    var stats: List<CryptoCoinDetailsStatRaw>? = null

    var mask_: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Option indices follow the order given to JsonReader.Options.of, so reordering that list
      // would send values to the wrong fields.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          // Clearing bit n marks parameter n as supplied; bits 0 to 3 match name, logo, about and
          // stats.
          mask_ = mask_ and 0x0000_0001.inv()
        }

        1 -> {
          logo = stringAdapter.fromJson(reader)
          mask_ = mask_ and 0x0000_0002.inv()
        }

        2 -> {
          about = stringAdapter.fromJson(reader)
          mask_ = mask_ and 0x0000_0004.inv()
        }
        3 -> {
          stats = statsAdapter.fromJson(reader)
          mask_ = mask_ and 0x0000_0008.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val result: CryptoCoinDetailsRaw
    // All four low bits cleared means every key appeared. Example: if only name and stats are
    // present, bits 1 and 2 stay set, giving mask 0xfffffff6, so logo and about fall back to
    // defaults.
    if (mask_ == 0xffff_fff0.toInt()) {
      result = CryptoCoinDetailsRaw(
          name = name,
          logo = logo,
          about = about,
          stats = stats
      )
    } else {
      var constructor: Constructor<CryptoCoinDetailsRaw>? = this.constructorRef
      if (constructor == null) {
        constructor = CryptoCoinDetailsRaw::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }
      // The trailing null fills the marker parameter that separates this constructor from the
      // ordinary one.
      result = constructor.newInstance(
          name,
          logo,
          about,
          stats,
          mask_,
          null,
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CryptoCoinDetailsRaw?) {
    // A null object is rejected; wrap this adapter with nullSafe to allow one.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Every key is written even when its value is null; whether nulls appear in the output depends
    // on the writer's serializeNulls setting.
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("about")
    stringAdapter.toJson(writer, value_.about)
    writer.name("stats")
    statsAdapter.toJson(writer, value_.stats)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter").append('(').append("CryptoCoinDetailsRaw").append(')')
    }
}
