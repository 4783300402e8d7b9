/*
 * Reads and writes the two-field name/value object as JSON for Moshi. fromJson walks the object
 * once, keeping each known field and clearing its bit in a mask that starts with all bits set.
 * Unknown names are skipped, and an explicit JSON null for either field throws. When both bits are
 * cleared it calls the normal constructor. Otherwise it passes the values and the mask to a
 * synthetic constructor, found by reflection once and then cached. toJson writes both fields in a
 * fixed order and rejects a null object.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [StockInstrumentCompanyInfoRaw].
 */
class StockInstrumentCompanyInfoRawJsonAdapter(moshi: Moshi) :
  JsonAdapter<StockInstrumentCompanyInfoRaw>() {

  /** Json properties to map class props. */
  private val options: JsonReader.Options =
    JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "name",
  )

  @Volatile
  private var cachedConstructor: Constructor<StockInstrumentCompanyInfoRaw>? = null

  override fun fromJson(reader: JsonReader): StockInstrumentCompanyInfoRaw {
    var name: String? = null
    var value: String? = null
    // Bit 0 stands for name and bit 1 for value; a set bit means that field has not been read yet.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            // Only an explicit null lands here; a missing key never reaches this branch and leaves
            // its mask bit set instead.
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask = mask and 1.inv()
        }

        1 -> {
          value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()

    // If all fields are available, construct directly.
    return if (mask == -4) {
      // Reading both fields gives -1 and ~1 and ~2 = -4, so the casts below cannot fail.
      StockInstrumentCompanyInfoRaw(
        // non-nullable fields
        name = name as String,      // Non-null check was done in while loop.
        value = value as String,    // Non-null check was done in while loop.
      )
    } else {
      // Some field is missing, use cached constructor for default arguments.
      val currentConstructor = this.cachedConstructor
        ?: StockInstrumentCompanyInfoRaw::class.java
          .getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
          )
          .also {
            this.cachedConstructor = it
          }
      // Arguments for provided props.
      val args = arrayOfNulls<Any>(4)
      args[0] = name
      args[1] = value
      // The synthetic constructor checks this mask; for example, a name-only object leaves it at
      // -3, with bit 1 still set for value.
      args[2] = mask
      args[3] = null

      @Suppress("UNCHECKED_CAST")
      currentConstructor.newInstance(*args)
    }
  }

  override fun toJson(writer: JsonWriter, value_: StockInstrumentCompanyInfoRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity of 51 is the exact length of the text: 21 for the prefix, 29 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String {
    return buildString(51) {
      append("GeneratedJsonAdapter(")
      append("StockInstrumentCompanyInfoRaw")
      append(')')
    }
  }
}
