/*
 * Reads and writes the response wrapper as a JSON object with one "tile" key, and hands the nested
 * value to the TileRaw adapter that Moshi supplies. Reading fills a local while it scans the keys
 * and builds the wrapper only after the closing brace.
 */
package com.renterio.compliance.data.remote.raw.tile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeRiskReviewTileResponseRawJsonAdapter(moshi: Moshi) :
  JsonAdapter<HomeRiskReviewTileResponseRaw>() {
  /**
   * selectName returns 0 for "tile" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tile")

  private val tileAdapter: JsonAdapter<TileRaw> = moshi.adapter(TileRaw::class.java, emptySet(),
      "tile")

  public override fun fromJson(reader: JsonReader): HomeRiskReviewTileResponseRaw? {
    // Stays null if the key never appears, so a missing tile gives a wrapper with tile = null
    // instead of an error. A repeated key keeps the last value.
    var tile: TileRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tile = tileAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeRiskReviewTileResponseRaw(
        tile = tile
    )
  }

  public override fun toJson(writer: JsonWriter, value: HomeRiskReviewTileResponseRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tile")
    tileAdapter.toJson(writer, value.tile)
    writer.endObject()
  }

  /**
   * The capacity of 51 is exact: a 21-character prefix, 29 characters of type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("HomeRiskReviewTileResponseRaw").append(')') }
}
