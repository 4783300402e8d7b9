/*
 * Maps StockInstrumentCompany to and from a JSON object with six keys. Strings, the sector object
 * and the two lists go to adapters fetched once from the Moshi instance at construction. fromJson
 * accepts keys in any order and skips unknown ones. It throws on an explicit null as soon as it
 * reads one, and on an absent key after the object closes. toJson writes the six keys in a fixed
 * order and throws on a null company.
 */
package com.renterio.dorvavio.stocks.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class StockInstrumentCompanyJsonAdapter(moshi: Moshi) : JsonAdapter<StockInstrumentCompany>() {
  /**
   * selectName returns a position in this list, so this order fixes the meaning of branches 0 to 5
   * in fromJson. Reordering one without the other would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logo", "name", "sector", "info",
      "stats", "about")

  /**
   * The logo, name and about fields share this adapter, since all three are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "logo")

  private val stockInstrumentCompanySectorAdapter: JsonAdapter<StockInstrumentCompanySector> =
      moshi.adapter(StockInstrumentCompanySector::class.java, emptySet(), "sector")

  /**
   * Types.newParameterizedType describes List<StockInstrumentCompanyInfo>, so Moshi can return a
   * list adapter that keeps the element type. A bare List class would lose that type.
   */
  private val listOfStockInstrumentCompanyInfoAdapter:
      JsonAdapter<List<StockInstrumentCompanyInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StockInstrumentCompanyInfo::class.java), emptySet(), "info")

  private val listOfStockInstrumentCompanyStatAdapter:
      JsonAdapter<List<StockInstrumentCompanyStat>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StockInstrumentCompanyStat::class.java), emptySet(), "stats")

  public override fun toString(): String = "GeneratedJsonAdapter(${"StockInstrumentCompany"})"

  public override fun fromJson(reader: JsonReader): StockInstrumentCompany {
    var logo_: String? = null
    var name_: String? = null
    var sector_: StockInstrumentCompanySector? = null
    var info_: List<StockInstrumentCompanyInfo>? = null
    var stats_: List<StockInstrumentCompanyStat>? = null
    var about_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branches follow the options order. For example, the key "stats" selects 4 and is parsed as
      // a list of StockInstrumentCompanyStat.
      when (reader.selectName(options)) {
        0 -> logo_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("logo", "logo", reader)
        1 -> name_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> sector_ = stockInstrumentCompanySectorAdapter.fromJson(reader) ?:
            throw unexpectedNull("sector", "sector", reader)
        3 -> info_ = listOfStockInstrumentCompanyInfoAdapter.fromJson(reader) ?:
            throw unexpectedNull("info", "info", reader)
        4 -> stats_ = listOfStockInstrumentCompanyStatAdapter.fromJson(reader) ?:
            throw unexpectedNull("stats", "stats", reader)
        5 -> about_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("about", "about",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty info or stats array passes. Only an absent key fails here; for example, a body
    // without "about" throws missingProperty for about.
    return StockInstrumentCompany(
        logo = logo_ ?: throw missingProperty("logo", "logo", reader),
        name = name_ ?: throw missingProperty("name", "name", reader),
        sector = sector_ ?: throw missingProperty("sector", "sector", reader),
        info = info_ ?: throw missingProperty("info", "info", reader),
        stats = stats_ ?: throw missingProperty("stats", "stats", reader),
        about = about_ ?: throw missingProperty("about", "about", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StockInstrumentCompany?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sector")
    stockInstrumentCompanySectorAdapter.toJson(writer, value_.sector)
    writer.name("info")
    listOfStockInstrumentCompanyInfoAdapter.toJson(writer, value_.info)
    writer.name("stats")
    listOfStockInstrumentCompanyStatAdapter.toJson(writer, value_.stats)
    writer.name("about")
    stringAdapter.toJson(writer, value_.about)
    writer.endObject()
  }
}
