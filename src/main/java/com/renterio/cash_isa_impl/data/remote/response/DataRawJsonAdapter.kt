/*
 * Reads and writes DataRaw as a JSON object with keys details, id and user, using Moshi. The
 * nested details and user objects go to the adapters Moshi resolves for DetailsRaw and UserRaw,
 * and id uses a String adapter. fromJson keeps each value in a local until the object closes, then
 * rejects any key that never appeared. toJson writes the keys in a fixed order.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DataRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DataRaw>() {
  /**
   * selectName returns the index of a matched name, which must line up with the when branches
   * below, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("details", "id", "user")

  private val detailsRawAdapter: JsonAdapter<DetailsRaw> = moshi.adapter(DetailsRaw::class.java,
      emptySet(), "detailsRaw")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val userRawAdapter: JsonAdapter<UserRaw> = moshi.adapter(UserRaw::class.java, emptySet(),
      "userRaw")

  public override fun toString(): String = "GeneratedJsonAdapter(DataRaw)"

  public override fun fromJson(reader: JsonReader): DataRaw {
    var detailsRaw: DetailsRaw? = null
    var id: String? = null
    var userRaw: UserRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any of the three keys throws here, before the rest of the object is read.
      when (reader.selectName(options)) {
        0 -> detailsRaw = detailsRawAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("detailsRaw", "details", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> userRaw = userRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userRaw", "user",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataRaw(
        detailsRaw = detailsRaw ?: throw Util.missingProperty("detailsRaw", "details", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userRaw = userRaw ?: throw Util.missingProperty("userRaw", "user", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DataRaw?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    detailsRawAdapter.toJson(writer, value_.detailsRaw)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("user")
    userRawAdapter.toJson(writer, value_.userRaw)
    writer.endObject()
  }
}
