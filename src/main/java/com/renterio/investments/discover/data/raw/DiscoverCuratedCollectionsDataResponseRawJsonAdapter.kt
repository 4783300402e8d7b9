/*
 * Reads and writes the response envelope, whose single key data holds a DiscoverCollectionsDataRaw
 * parsed by that type's own adapter. It follows the same mask scheme as the inner adapter: bit 0
 * of mask0 is cleared when data is read. An absent key sends construction through a cached
 * reflective constructor that fills in the default object.
 */
package com.renterio.investments.discover.data.raw

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DiscoverCuratedCollectionsDataResponseRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscoverCuratedCollectionsDataResponseRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val discoverCollectionsDataRawAdapter: JsonAdapter<DiscoverCollectionsDataRaw> = moshi.adapter(DiscoverCollectionsDataRaw::class.java, emptySet(), "data")

  /**
   * The constructor is cached on first use, so reflection runs only the first time data is
   * missing.
   */
  @Volatile
  private var constructorRef: Constructor<DiscoverCuratedCollectionsDataResponseRaw>? = null

  public override fun fromJson(reader: JsonReader): DiscoverCuratedCollectionsDataResponseRaw {
    var data: DiscoverCollectionsDataRaw? = null
    reader.beginObject()
    // Starts as -1, all bits set, meaning data has not been seen yet.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = this.discoverCollectionsDataRawAdapter.fromJson(reader)
          // A JSON null for data throws instead of using the default.
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
          // $mask 0xfffffffe
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // A value of 0xfffffffe means data was read, so the plain constructor is used.
    if (mask0 == 0xfffffffe.toInt()) {
      return DiscoverCuratedCollectionsDataResponseRaw(data = data!!)
    } else {
      val localConstructor: Constructor<DiscoverCuratedCollectionsDataResponseRaw> =
          this.constructorRef ?:
          DiscoverCuratedCollectionsDataResponseRaw::class.java.getDeclaredConstructor(DiscoverCollectionsDataRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Here mask0 is still -1 and data is null, so the constructor builds the default
      // DiscoverCollectionsDataRaw, which in turn holds an empty list.
      return localConstructor.newInstance(data, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: DiscoverCuratedCollectionsDataResponseRaw?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.discoverCollectionsDataRawAdapter.toJson(writer, `value`.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("DiscoverCuratedCollectionsDataResponseRaw").append(')') }
}
