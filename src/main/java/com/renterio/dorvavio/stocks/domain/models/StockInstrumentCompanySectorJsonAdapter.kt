/*
 * Reads and writes StockInstrumentCompanySector as a JSON object with one string key, "name".
 * fromJson ignores other keys and throws at once on a null name. After the object ends, it also
 * throws if name never appeared. toJson writes that one key and refuses a null sector.
 */
package com.renterio.dorvavio.stocks.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class StockInstrumentCompanySectorJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockInstrumentCompanySector>() {
  /**
   * With a single option, selectName yields 0 for "name" and -1 for every other key, so the when
   * needs no further branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  public override fun toString(): String = "GeneratedJsonAdapter(${"StockInstrumentCompanySector"})"

  public override fun fromJson(reader: JsonReader): StockInstrumentCompanySector {
    var name_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name_ = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockInstrumentCompanySector(
        name = name_ ?: throw missingProperty("name", "name", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StockInstrumentCompanySector?) {
    // A null sector throws instead of writing JSON null. To get null output, wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
