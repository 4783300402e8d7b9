/*
 * Reads and writes CryptoCoinDataRaw as a JSON object with one cryptocoin key, and passes the
 * nested value to the CryptoCoinRaw adapter. fromJson records in a bitmask which keys appeared,
 * then picks either the plain constructor or the defaults constructor. The constructor found by
 * reflection is cached in constructorRef for later calls.
 */
package com.renterio.crypto_impl.data.remote.raw.instrument

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "UNCHECKED_CAST",
  "USELESS_CAST",
  "unused"
)
internal class CryptoCoinDataRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CryptoCoinDataRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "cryptocoin"
  )

  private val cryptocoinAdapter: JsonAdapter<CryptoCoinRaw?> =
      moshi.adapter(CryptoCoinRaw::class.java, emptySet(), "cryptocoin")

  @Volatile
  private var constructorRef: Constructor<CryptoCoinDataRaw>? = null

  override fun fromJson(reader: JsonReader): CryptoCoinDataRaw {
    var cryptocoin: CryptoCoinRaw? = null

    // Starts with every bit set; a bit still set tells the defaults constructor to use that
    // parameter's default.
    var mask_: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Gives an index into options, or -1 for any unlisted key; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
          cryptocoin = cryptocoinAdapter.fromJson(reader)
          mask_ = mask_ and 0x0000_0001.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val result: CryptoCoinDataRaw
    // 0xfffffffe means bit 0 was cleared, so cryptocoin was present, even if its JSON value was
    // null.
    if (mask_ == 0xffff_fffe.toInt()) {
      result = CryptoCoinDataRaw(
          cryptocoin = cryptocoin
      )
    } else {
      // Looked up lazily; if two threads race, each stores the same constructor.
      var constructor: Constructor<CryptoCoinDataRaw>? = this.constructorRef
      if (constructor == null) {
        constructor = CryptoCoinDataRaw::class.java.getDeclaredConstructor(CryptoCoinRaw::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }
      result = constructor.newInstance(cryptocoin, mask_, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CryptoCoinDataRaw?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("cryptocoin")
    cryptocoinAdapter.toJson(writer, value_.cryptocoin)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter").append('(').append("CryptoCoinDataRaw").append(')')
    }
}
