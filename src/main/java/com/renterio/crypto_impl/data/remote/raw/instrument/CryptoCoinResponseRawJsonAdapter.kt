/*
 * Decodes and encodes CryptoCoinResponseRaw, whose single key data is read by a child adapter from
 * the Moshi instance. A one-bit mask records whether data appeared. If it did, the plain
 * constructor runs; otherwise a defaults constructor is found by reflection and cached, and data
 * takes its declared default of null.
 */
package com.renterio.crypto_impl.data.remote.raw.instrument

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class CryptoCoinResponseRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CryptoCoinResponseRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<CryptoCoinDataRaw?> = moshi.adapter(CryptoCoinDataRaw::
      class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<CryptoCoinResponseRaw>? = null

  override fun fromJson(reader: JsonReader): CryptoCoinResponseRaw {
    var result: CryptoCoinResponseRaw? = null
    // Bit 0 stands for data and is cleared once the key is read, whatever value it held.
    var mask0 = -1
    reader.beginObject()
    var data: CryptoCoinDataRaw? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means data appeared. An object without data leaves mask0 at -1 and goes to the
    // reflected constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      result = CryptoCoinResponseRaw(
        data = data
      )
    } else {
      val localConstructor: Constructor<CryptoCoinResponseRaw> = this.constructorRef ?:
          CryptoCoinResponseRaw::class.java.getDeclaredConstructor(CryptoCoinDataRaw::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      result = localConstructor.newInstance(
        data,
        mask0,
        null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: CryptoCoinResponseRaw?) {
    // A null response object is rejected; a caller that needs null written must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CryptoCoinResponseRaw").append(')') }
}
