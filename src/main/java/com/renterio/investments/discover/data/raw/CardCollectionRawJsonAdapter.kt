/*
 * Reads and writes CardCollectionRaw as a JSON object with five required keys. Four of them are
 * strings handled by one shared string adapter, and the nested data object is handled by the
 * CardCollectionDataRaw adapter from the supplied Moshi. fromJson walks the keys in any order and
 * keeps each value in a nullable local. It builds the object only after endObject, so a missing
 * key is reported once the whole object has been read. toJson writes all five keys in a fixed
 * order.
 */
package com.renterio.investments.discover.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CardCollectionRawJsonAdapter(moshi: Moshi) : JsonAdapter<CardCollectionRaw>() {
  /**
   * Key indexes must match the branches in fromJson: 0 id, 1 title, 2 subtitle, 3 displayType, 4
   * data.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "title", "subtitle", "displayType", "data")

  /**
   * This adapter serves all four string keys, even though it is created under the id name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dataAdapter: JsonAdapter<CardCollectionDataRaw> =
      moshi.adapter(CardCollectionDataRaw::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(CardCollectionRaw)"

  override fun fromJson(reader: JsonReader): CardCollectionRaw {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var displayType: String? = null
    var data_: CardCollectionDataRaw? = null
    // A repeated key is not rejected; the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
             title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        }
        2 -> {
             subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        }
        3 -> {
             displayType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayType", "displayType", reader)
        }
        4 -> {
             // A JSON null for data throws at once, while an absent data key is caught later in
             // the constructor call.
             data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a","title":"t","subtitle":"s","displayType":"card"} with no data reaches
    // here and throws missingProperty for data.
    return CardCollectionRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        displayType = displayType ?: throw Util.missingProperty("displayType", "displayType",
            reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CardCollectionRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("displayType")
    stringAdapter.toJson(writer, value.displayType)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
