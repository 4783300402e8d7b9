/*
 * Reads and writes VerticalCollectionRaw as a JSON object with Moshi. fromJson walks the object's
 * names once, matching each against a fixed options table and storing the decoded value in a local
 * variable. Only after the object closes does it check that every property arrived, so key order
 * in the input does not matter. toJson writes the same five names back in a fixed order.
 */
package com.renterio.investments.discover.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VerticalCollectionRawJsonAdapter(moshi: Moshi) : JsonAdapter<VerticalCollectionRaw>() {
    /**
     * The order of these names sets the indices that selectName returns, so the when branches in
     * fromJson must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "title",
      "subtitle",
      "displayType",
      "data"
    )

    /**
     * A single String adapter serves id, title, subtitle and displayType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

    private val data_Adapter: JsonAdapter<VerticalCollectionDataRaw> =
      moshi.adapter(VerticalCollectionDataRaw::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(VerticalCollectionRaw)"

    override fun fromJson(reader: JsonReader): VerticalCollectionRaw {
      var id: String? = null
      var title: String? = null
      var subtitle: String? = null
      var displayType: String? = null
      var data_: VerticalCollectionDataRaw? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // If a known key appears twice, the later value overwrites the earlier one.
        when (reader.selectName(options)) {
          // unknown name: skip it together with its value
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          // An explicit JSON null for a required field fails at once, naming the property, rather
          // than being treated as absent.
          0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
              reader)
          3 -> displayType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("displayType", "displayType", reader)
          4 -> data_ = data_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
      }
      reader.endObject()
      // A missing key throws here. For example, {"id":"a","title":"t"} fails on subtitle, because
      // the checks run in this order.
      return VerticalCollectionRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        displayType = displayType ?: throw Util.missingProperty("displayType", "displayType", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    }

    /**
     * A null value_ is rejected here, so callers who need nullable output must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VerticalCollectionRaw?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.name("subtitle")
      stringAdapter.toJson(writer, value_.subtitle)
      writer.name("displayType")
      stringAdapter.toJson(writer, value_.displayType)
      writer.name("data")
      data_Adapter.toJson(writer, value_.data)
      writer.endObject()
    }
}
