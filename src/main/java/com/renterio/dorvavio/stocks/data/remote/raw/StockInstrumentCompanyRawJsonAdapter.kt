/*
 * Converts the company JSON object to and from StockInstrumentCompanyRaw for Moshi and hands
 * nested parts to adapters taken from the Moshi instance. One string adapter serves logo, name and
 * about, one adapter reads the sector object, and two list adapters read the info and stats
 * entries. fromJson accepts the fields in any order, skips unknown names, throws on an explicit
 * null and records in a bit mask which of the six fields appeared. A complete object goes straight
 * to the primary constructor, and an incomplete one goes through the cached synthetic constructor
 * so the absent fields take the data class defaults. toJson always writes all six fields.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [StockInstrumentCompanyRaw].
 */
class StockInstrumentCompanyRawJsonAdapter(moshi: Moshi) :
  JsonAdapter<StockInstrumentCompanyRaw>() {

  /** Json properties to map class props. */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "logo",
      "name",
      "sector",
      "info",
      "stats",
      "about",
    )

  /**
   * Shared by logo, name and about, since all three are plain non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "logo",
  )

  private val sectorAdapter: JsonAdapter<StockInstrumentCompanySectorRaw> =
    moshi.adapter(
      StockInstrumentCompanySectorRaw::class.java, emptySet(),
      "sector",
    )

  /**
   * Built from a parameterized List type, so Moshi decodes each array element with the adapter for
   * StockInstrumentCompanyInfoRaw.
   */
  private val infoListAdapter: JsonAdapter<List<StockInstrumentCompanyInfoRaw>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, StockInstrumentCompanyInfoRaw::class.java),
      emptySet(),
      "info",
    )

  private val statsListAdapter: JsonAdapter<List<StockInstrumentCompanyStatRaw>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, StockInstrumentCompanyStatRaw::class.java),
      emptySet(),
      "stats",
    )

  @Volatile
  private var cachedConstructor: Constructor<StockInstrumentCompanyRaw>? = null

  override fun fromJson(reader: JsonReader): StockInstrumentCompanyRaw {
    var logo: String? = null
    var name: String? = null
    var sector: StockInstrumentCompanySectorRaw? = null
    var info: List<StockInstrumentCompanyInfoRaw>? = null
    var stats: List<StockInstrumentCompanyStatRaw>? = null
    var about: String? = null
    // Bits 0 to 5 follow the order of options (logo, name, sector, info, stats, about); a set bit
    // means that field has not been read.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching entry in options, or -1 for any other name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          logo = stringAdapter.fromJson(reader)
          if (logo == null) {
            throw Util.unexpectedNull("logo", "logo", reader)
          }
          mask = mask and 1.inv()
        }

        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask = mask and 2.inv()
        }

        2 -> {
          sector = sectorAdapter.fromJson(reader)
          if (sector == null) {
            throw Util.unexpectedNull("sector", "sector", reader)
          }
          mask = mask and 4.inv()
        }

        3 -> {
          // A JSON null for the list throws, but an empty array gives an empty list and clears bit
          // 3 like any other value.
          info = infoListAdapter.fromJson(reader)
          if (info == null) {
            throw Util.unexpectedNull("info", "info", reader)
          }
          mask = mask and 8.inv()
        }

        4 -> {
          stats = statsListAdapter.fromJson(reader)
          if (stats == null) {
            throw Util.unexpectedNull("stats", "stats", reader)
          }
          mask = mask and 16.inv()
        }

        5 -> {
          about = stringAdapter.fromJson(reader)
          if (about == null) {
            throw Util.unexpectedNull("about", "about", reader)
          }
          mask = mask and 32.inv()
        }
      }
    }
    reader.endObject()

    // If all fields are available, construct directly.
    return if (mask == -64) {
      // -64 is -1 with its low six bits cleared, which happens only when all six fields were read.
      StockInstrumentCompanyRaw(
        // non-nullable fields
        logo = logo as String,
        name = name as String,
        sector = sector as StockInstrumentCompanySectorRaw,
        info = info as List<StockInstrumentCompanyInfoRaw>,
        stats = stats as List<StockInstrumentCompanyStatRaw>,
        about = about as String,
      )
    } else {
      // Some field is missing, use cached constructor for default arguments.
      val currentConstructor = this.cachedConstructor ?: StockInstrumentCompanyRaw::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        StockInstrumentCompanySectorRaw::class.java,
        List::class.java,
        List::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also {
        // Stored so the reflective lookup runs once per adapter; if two threads miss at the same
        // time, each one looks up the same constructor.
        this.cachedConstructor = it
      }
      // Arguments for provided props.
      val args = arrayOfNulls<Any>(8)
      args[0] = logo
      args[1] = name
      args[2] = sector
      args[3] = info
      args[4] = stats
      args[5] = about
      // Example: JSON with only name and about gives -1 and ~2 and ~32 = -35, leaving bits 0, 2, 3
      // and 4 set. As a result logo becomes empty, sector becomes
      // StockInstrumentCompanySectorRaw(), and info and stats become empty lists.
      args[6] = mask
      args[7] = null

      @Suppress("UNCHECKED_CAST")
      currentConstructor.newInstance(*args)
    }
  }

  /**
   * The output order is fixed and does not depend on the order in which fromJson met the keys.
   */
  override fun toJson(writer: JsonWriter, value_: StockInstrumentCompanyRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sector")
    sectorAdapter.toJson(writer, value_.sector)
    writer.name("info")
    infoListAdapter.toJson(writer, value_.info)
    writer.name("stats")
    statsListAdapter.toJson(writer, value_.stats)
    writer.name("about")
    stringAdapter.toJson(writer, value_.about)
    writer.endObject()
  }

  /**
   * 47 is the exact length of the text: 21 for the prefix, 25 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String {
    return buildString(47) {
      append("GeneratedJsonAdapter(")
      append("StockInstrumentCompanyRaw")
      append(')')
    }
  }
}
