/*
 * Reads and writes CardCollectionDataRaw as a JSON object with one required items array. Each list
 * goes through a list adapter obtained from the Moshi instance passed in. While reading, items
 * stays nullable until the object ends, and reading fails if the key never appeared.
 */
package com.renterio.investments.discover.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardCollectionDataRawJsonAdapter(moshi: Moshi) : JsonAdapter<CardCollectionDataRaw>() {
  /**
   * The key list is pre-encoded, so selectName returns 0 for items and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val itemsAdapter: JsonAdapter<List<CardItemRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CardItemRaw::class.java), emptySet(), "items")

  override fun toString(): String = "GeneratedJsonAdapter(CardCollectionDataRaw)"

  override fun fromJson(reader: JsonReader): CardCollectionDataRaw {
    reader.beginObject()
    var items: List<CardItemRaw>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // An explicit JSON null for items throws here, before the missing-key check runs.
             items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                "items", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an empty object {} reaches this point with items still null and throws
    // missingProperty for items.
    return CardCollectionDataRaw(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CardCollectionDataRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
