/*
 * Reads and writes CryptoCollectionDataRaw as a JSON object with a single "collection" key, and
 * hands the nested value to the adapter Moshi supplies for CryptoCollectionRaw. fromJson records
 * in a bit mask whether the key appeared. It calls the plain constructor when the key was present;
 * otherwise it calls a reflected constructor that takes the defaults into account. That
 * constructor is cached in a volatile field shared across calls.
 */
package com.renterio.crypto_impl.data.remote.raw.collection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class CryptoCollectionDataRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CryptoCollectionDataRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collection")

  private val collectionAdapter: JsonAdapter<CryptoCollectionRaw?> =
      moshi.adapter(CryptoCollectionRaw::class.java, emptySet(), "collection")

  @Volatile
  private var cachedConstructor: Constructor<CryptoCollectionDataRaw>? = null

  override fun fromJson(reader: JsonReader): CryptoCollectionDataRaw {
    var collection: CryptoCollectionRaw? = null
    // Bit 0 set means "collection" was not seen, so its default applies. Reading the key clears
    // the bit even when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          collection = collectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown keys are skipped along with their values, and a repeated "collection" key
          // overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return CryptoCollectionDataRaw(
          collection = collection,
      )
    }
    val localConstructor: Constructor<CryptoCollectionDataRaw> = this.cachedConstructor ?:
        CryptoCollectionDataRaw::class.java.getDeclaredConstructor(CryptoCollectionRaw::class.java,
        Integer.TYPE, DefaultConstructorMarker::class.java).also { this.cachedConstructor = it }
    return localConstructor.newInstance(collection, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CryptoCollectionDataRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collection")
    collectionAdapter.toJson(writer, value_.collection)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CryptoCollectionDataRaw").append(')') }
}
