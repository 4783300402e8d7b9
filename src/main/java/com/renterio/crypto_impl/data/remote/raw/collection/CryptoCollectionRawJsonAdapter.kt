/*
 * Maps CryptoCollectionRaw to and from JSON with the keys "uri", "feature", "info" and "data".
 * Strings, the nested info object and the coin list go through adapters obtained from Moshi at
 * construction. fromJson clears one mask bit for each key it meets. Once the object closes, it
 * either calls the constructor directly or falls back to a cached reflected constructor that
 * applies the declared defaults for absent keys.
 */
package com.renterio.crypto_impl.data.remote.raw.collection

import com.renterio.crypto_impl.data.remote.raw.instrument.CryptoCoinRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class CryptoCollectionRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CryptoCollectionRaw>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("uri", "feature", "info", "data")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uri")

  private val infoAdapter: JsonAdapter<CryptoCollectionInfoRaw?> =
      moshi.adapter(CryptoCollectionInfoRaw::class.java, emptySet(), "info")

  /**
   * Builds the parameterized type List<CryptoCoinRaw> so the adapter knows the element type; a raw
   * List class would lose it.
   */
  private val dataAdapter: JsonAdapter<List<CryptoCoinRaw>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CryptoCoinRaw::class.java), emptySet(), "data")

  @Volatile
  private var cachedConstructor: Constructor<CryptoCollectionRaw>? = null

  override fun fromJson(reader: JsonReader): CryptoCollectionRaw {
    var uri: String? = null
    var feature: String? = null
    var info: CryptoCollectionInfoRaw? = null
    var data: List<CryptoCoinRaw>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uri = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          feature = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          info = infoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has all four low bits cleared, which means all four keys appeared.
    if (mask0 == 0xfffffff0.toInt()) {
      return CryptoCollectionRaw(
          uri = uri,
          feature = feature,
          info = info,
          data = data,
      )
    }
    // Absent keys take their declared defaults here. A body without "data" yields an empty list,
    // while "data": null clears bit 3 and yields null, so a null list is still possible.
    val localConstructor: Constructor<CryptoCollectionRaw> = this.cachedConstructor ?:
        CryptoCollectionRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        CryptoCollectionInfoRaw::class.java, List::class.java, Integer.TYPE,
        DefaultConstructorMarker::class.java).also { this.cachedConstructor = it }
    return localConstructor.newInstance(uri, feature, info, data, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CryptoCollectionRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)
    writer.name("feature")
    stringAdapter.toJson(writer, value_.feature)
    writer.name("info")
    infoAdapter.toJson(writer, value_.info)
    writer.name("data")
    // Every property is written in declaration order; null ones are emitted or dropped according
    // to the writer's null-serialization setting.
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CryptoCollectionRaw").append(')') }
}
