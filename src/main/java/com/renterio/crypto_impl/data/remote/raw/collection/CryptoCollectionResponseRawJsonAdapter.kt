/*
 * Parses the top-level collection response: a JSON object whose "data" key holds a
 * CryptoCollectionDataRaw. That value is read by the adapter Moshi returns for the type, and every
 * other key is skipped. One mask bit tracks whether "data" appeared. The reflected defaults
 * constructor is looked up once and kept in a volatile field.
 */
package com.renterio.crypto_impl.data.remote.raw.collection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class CryptoCollectionResponseRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CryptoCollectionResponseRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<CryptoCollectionDataRaw?> =
      moshi.adapter(CryptoCollectionDataRaw::class.java, emptySet(), "data")

  /**
   * Marked volatile so that a constructor stored by one thread is visible to others. Concurrent
   * first calls may each look it up, and either result works.
   */
  @Volatile
  private var cachedConstructor: Constructor<CryptoCollectionResponseRaw>? = null

  override fun fromJson(reader: JsonReader): CryptoCollectionResponseRaw {
    var data: CryptoCollectionDataRaw? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
    if (mask0 == 0xfffffffe.toInt()) {
      return CryptoCollectionResponseRaw(
          data = data,
      )
    }
    val localConstructor: Constructor<CryptoCollectionResponseRaw> = this.cachedConstructor ?:
        CryptoCollectionResponseRaw::class.java.getDeclaredConstructor(CryptoCollectionDataRaw::class.java,
        Integer.TYPE, DefaultConstructorMarker::class.java).also { this.cachedConstructor = it }
    return localConstructor.newInstance(data, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CryptoCollectionResponseRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The builder capacity of 49 equals the length of the resulting string.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CryptoCollectionResponseRaw").append(')') }
}
