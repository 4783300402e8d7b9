package com.renterio.investments.discover.data.raw

import com.squareup.moshi.internal.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types

public class StandardCollectionDataRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StandardCollectionDataRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Elements are parsed one by one, so a single element that fails its own parsing fails the whole
   * list.
   */
  private val listOfCollectionItemRawAdapter: JsonAdapter<List<CollectionItemRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java, CollectionItemRaw::class.java), emptySet(), "items")

  public override fun fromJson(reader: JsonReader): StandardCollectionDataRaw {
    var items: List<CollectionItemRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          items = this.listOfCollectionItemRawAdapter.fromJson(reader)
          if (items == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
        }
      }
    }
    reader.endObject()
    // There is no default here, so a missing items key throws instead of giving an empty list.
    return StandardCollectionDataRaw(items = items ?: throw Util.missingProperty("items", "items",
        reader))
  }

  public override fun toJson(writer: JsonWriter, `value`: StandardCollectionDataRaw?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    this.listOfCollectionItemRawAdapter.toJson(writer, `value`.items)
    writer.endObject()
  }

  /**
   * 47 is 21 for the prefix, 25 for the class name and 1 for the bracket.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("StandardCollectionDataRaw").append(')') }
}
