/*
 * Reads and writes DiscoverCollectionsDataRaw, whose single field curatedCollections defaults to
 * an empty list. While reading, bit 0 of mask0 records whether the key arrived. If it did, the
 * class is built directly. If not, a reflective constructor that takes the mask is called so that
 * Kotlin applies the default. That constructor is looked up once and kept in constructorRef.
 */
package com.renterio.investments.discover.data.raw

import app.discover.DiscoverCollectionSource
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class DiscoverCollectionsDataRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscoverCollectionsDataRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("curatedCollections")

  private val listOfDiscoverCollectionSourceAdapter: JsonAdapter<List<DiscoverCollectionSource>> = moshi.adapter(Types.newParameterizedType(List::class.java, DiscoverCollectionSource::class.java), emptySet(), "curatedCollections")

  @Volatile
  private var constructorRef: Constructor<DiscoverCollectionsDataRaw>? = null

  public override fun fromJson(reader: JsonReader): DiscoverCollectionsDataRaw {
    var curatedCollections: List<DiscoverCollectionSource>? = null
    reader.beginObject()
    // Every bit starts set, which means every parameter still needs its default. A cleared bit
    // marks a value that was read from JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          curatedCollections = this.listOfDiscoverCollectionSourceAdapter.fromJson(reader)
          // A present but null list throws rather than falling back to the empty default.
          if (curatedCollections == null) {
            throw Util.unexpectedNull("curatedCollections", "curatedCollections", reader)
          }
          // $mask 0xfffffffe
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Only bit 0 cleared means the list was read: mask0 goes from -1 to 0xfffffffe, so no default
    // is needed.
    if (mask0 == 0xfffffffe.toInt()) {
      return DiscoverCollectionsDataRaw(curatedCollections = curatedCollections!!)
    } else {
      val localConstructor: Constructor<DiscoverCollectionsDataRaw> = this.constructorRef ?:
          DiscoverCollectionsDataRaw::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // With the key absent, mask0 is still -1 and curatedCollections is null, and the set bit
      // tells the constructor to substitute the empty list. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(curatedCollections, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: DiscoverCollectionsDataRaw?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("curatedCollections")
    this.listOfDiscoverCollectionSourceAdapter.toJson(writer, `value`.curatedCollections)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DiscoverCollectionsDataRaw").append(')') }
}
