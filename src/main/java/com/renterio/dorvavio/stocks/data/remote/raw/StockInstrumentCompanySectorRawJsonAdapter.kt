/*
 * Moshi adapter for the one-field sector object: it reads name if present, skips any other keys
 * and writes name back out. A JSON null for name throws. A missing name leaves bit 0 of the mask
 * set, which sends construction through the cached synthetic constructor so the default empty
 * string is used. With name present the mask ends at -2 and the primary constructor is called
 * directly.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [StockInstrumentCompanySectorRaw].
 */
class StockInstrumentCompanySectorRawJsonAdapter(moshi: Moshi) :
  JsonAdapter<StockInstrumentCompanySectorRaw>() {

  /** Json properties to map class props. */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "name",
    )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "name",
  )

  @Volatile
  private var cachedConstructor: Constructor<StockInstrumentCompanySectorRaw>? = null

  override fun fromJson(reader: JsonReader): StockInstrumentCompanySectorRaw {
    var name: String? = null
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }

        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask = mask and 1.inv()
        }
      }
    }
    reader.endObject()

    // If all fields are available, construct directly.
    return if (mask == -2) {
      StockInstrumentCompanySectorRaw(
        // non-nullable fields
        name = name as String,
      )
    } else {
      // Some field is missing, use cached constructor for default arguments.
      val currentConstructor = this.cachedConstructor
        ?: StockInstrumentCompanySectorRaw::class.java
          .getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
          )
          .also {
            this.cachedConstructor = it
          }
      // Arguments for provided props.
      val args = arrayOfNulls<Any>(3)
      args[0] = name
      // Example: {"other":1} never matches name, so the mask stays -1 and the synthetic
      // constructor supplies name as an empty string.
      args[1] = mask
      args[2] = null

      @Suppress("UNCHECKED_CAST")
      currentConstructor.newInstance(*args)
    }
  }

  /**
   * Callers that need to write a null sector must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: StockInstrumentCompanySectorRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * 53 is the exact length of the text: 21 for the prefix, 31 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String {
    return buildString(53) {
      append("GeneratedJsonAdapter(")
      append("StockInstrumentCompanySectorRaw")
      append(')')
    }
  }
}
