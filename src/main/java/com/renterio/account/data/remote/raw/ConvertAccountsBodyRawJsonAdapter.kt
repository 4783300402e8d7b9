/*
 * Reads and writes the request body holding pocket_ids as a JSON array of strings. Since there is
 * no defaultable field, fromJson needs no mask or reflective constructor. It reads the single key,
 * skips any other, and calls the constructor directly, while toJson always writes that one key.
 */
package com.renterio.account.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ConvertAccountsBodyRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConvertAccountsBodyRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pocket_ids")

  private val pocketIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "pocket_ids")

  public override fun fromJson(reader: JsonReader): ConvertAccountsBodyRaw {
    var pocketIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present null fails here with unexpectedNull; if the key is repeated, the last list
        // wins.
        0 -> pocketIds = pocketIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pocket_ids",
            "pocket_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent pocket_ids throws missingProperty, so an empty object such as {} is rejected.
    return ConvertAccountsBodyRaw(
      pocket_ids = pocketIds ?: throw Util.missingProperty("pocket_ids", "pocket_ids", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ConvertAccountsBodyRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pocket_ids")
    pocketIdsAdapter.toJson(writer, value_.pocket_ids)
    writer.endObject()
  }

  /**
   * 44 matches the length of "GeneratedJsonAdapter(ConvertAccountsBodyRaw)".
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ConvertAccountsBodyRaw").append(')') }
}
