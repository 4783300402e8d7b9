/*
 * Reads and writes SaverConfigRaw as a JSON object holding one key, naughty, whose value goes
 * through the NaughtyRuleRaw adapter. fromJson ignores other keys and throws if naughty is absent
 * or null, so a parsed config always carries a rule.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.savers_impl.data.remote.raw.naughtyRule.NaughtyRuleRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SaverConfigRawJsonAdapter(moshi: Moshi) : JsonAdapter<SaverConfigRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("naughty")

  private val naughtyRuleAdapter: JsonAdapter<NaughtyRuleRaw> = moshi.adapter(NaughtyRuleRaw::class.java,
      emptySet(), "naughty")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SaverConfigRaw").append(')') }

  override fun fromJson(reader: JsonReader): SaverConfigRaw {
    var naughtyRule: NaughtyRuleRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for naughty is rejected here with unexpectedNull rather than left for the
        // final check.
        0 -> naughtyRule = naughtyRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("naughty",
            "naughty", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // naughtyRule is still null here only when the key never appeared, which raises
    // missingProperty.
    return SaverConfigRaw(
        naughty = naughtyRule ?: throw Util.missingProperty("naughty", "naughty", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaverConfigRaw?) {
    // A null config cannot be written and throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("naughty")
    naughtyRuleAdapter.toJson(writer, value_.naughty)
    writer.endObject()
  }
}
