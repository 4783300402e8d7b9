/*
 * Reads and writes GenericListDataRaw<T> as a JSON object with one key, data. The constructor
 * takes the concrete type argument for T and builds a list adapter from it. fromJson fills data
 * from that adapter and fails if the key is missing or null, while toJson writes the list back
 * under data.
 */
package com.renterio.rest.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Type

class GenericListDataRawJsonAdapter<T>(

  moshi: Moshi,

  types: Array<out Type>,

) : JsonAdapter<GenericListDataRaw<T>>() {

  init {
    // Exactly one type argument must be supplied, since types[0] fills T below.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> = moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "data")

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("GenericListDataRaw").append(')') }

  override fun fromJson(reader: JsonReader): GenericListDataRaw<T> {
    reader.beginObject()
    var data_: List<T>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for data raises here, and a later data key overwrites an earlier one.
          data_ = listOfTNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves data_ null, which raises a missing property error.
    return GenericListDataRaw(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenericListDataRaw<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfTNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
