/*
 * Converts TileRaw to and from a JSON object with three required keys and hands level, content and
 * state to the adapters Moshi returns for their types. Reading collects each known key into a
 * nullable local, skips unknown keys with their values, and builds the TileRaw only after
 * endObject, so key order in the input does not matter. Writing always emits level, content and
 * state in that order.
 */
package com.renterio.compliance.data.remote.raw.tile

import com.renterio.compliance.data.remote.raw.overview.RiskReviewStateRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TileRawJsonAdapter(moshi: Moshi) : JsonAdapter<TileRaw>() {
  /**
   * Each name's position is its branch index in fromJson: 0 for level, 1 for content, 2 for state.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "content", "state")

  private val levelAdapter: JsonAdapter<RiskReviewLevelRaw> =
      moshi.adapter(RiskReviewLevelRaw::class.java, emptySet(), "level")

  private val contentAdapter: JsonAdapter<TileContentRaw> =
      moshi.adapter(TileContentRaw::class.java, emptySet(), "content")

  private val stateAdapter: JsonAdapter<RiskReviewStateRaw> =
      moshi.adapter(RiskReviewStateRaw::class.java, emptySet(), "state")

  public override fun fromJson(reader: JsonReader): TileRaw? {
    var level: RiskReviewLevelRaw? = null
    var content: TileContentRaw? = null
    var state: RiskReviewStateRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws unexpectedNull instead of being stored.
        0 -> level = levelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
            reader)
        1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        2 -> state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops both the unknown key and its whole value, whether nested or not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null here. For example, input with only level and content
    // throws missingProperty for "state".
    return TileRaw(
        level = level ?: throw Util.missingProperty("level", "level", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TileRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    levelAdapter.toJson(writer, value.level)
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.name("state")
    stateAdapter.toJson(writer, value.state)
    writer.endObject()
  }

  /**
   * 29 = a 21-character prefix + 7 for "TileRaw" + 1.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TileRaw").append(')') }
}
