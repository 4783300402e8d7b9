/*
 * Reads and writes ChoiceRaw for Moshi. fromJson walks the object's keys and keeps each recognised
 * value. A bit mask records which of the five properties were present, and the object is then
 * built directly or through a cached, reflectively found defaults constructor. toJson writes all
 * five properties back in a fixed order.
 */
package com.renterio.dornedex.data.remote.raw

import com.renterio.dornedex.data.remote.raw.ChoiceRaw.CategoryRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChoiceRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChoiceRaw>() {
  /**
   * The index of each name here is what selectName returns, so branches 0 to 4 in fromJson depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order", "icon", "title",
      "deeplink", "category")

  /**
   * The boxed Integer type lets a JSON null be read into the nullable order.
   */
  private val orderAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  private val categoryAdapter: JsonAdapter<CategoryRaw?> =
      moshi.adapter(CategoryRaw::class.java, emptySet(), "category")

  /**
   * Caches the defaults constructor across calls, and Volatile makes one thread's lookup visible
   * to others. Concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChoiceRaw>? = null

  public override fun fromJson(reader: JsonReader): ChoiceRaw {
    var order: Int? = null
    var icon: String? = null
    var title: String? = null
    var deeplink: String? = null
    var category: CategoryRaw? = null
    // All bits start set, and each property read clears its own bit, from bit 0 for order up to
    // bit 4 for category. A bit that is still set means the key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          order = this.orderAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          icon = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          deeplink = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          category = this.categoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when all five keys were seen. Example: with only order and title present
    // the mask is 0xfffffffa, and bits 1, 3 and 4 stay set, so icon, deeplink and category take
    // their defaults through the constructor below.
    return if (mask0 == 0xffffffe0.toInt()) {
      ChoiceRaw(
        order = order,
        icon = icon,
        title = title,
        deeplink = deeplink,
        category = category,
      )
    } else {
      val localConstructor: Constructor<ChoiceRaw>? = this.constructorRef
      if (localConstructor == null) {
        ChoiceRaw::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java,
            CategoryRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      } else {
        localConstructor
      }.newInstance(order,
          icon,
          title,
          deeplink,
          category,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: ChoiceRaw?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    this.orderAdapter.toJson(writer, value.order)
    writer.name("icon")
    this.stringAdapter.toJson(writer, value.icon)
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("deeplink")
    this.stringAdapter.toJson(writer, value.deeplink)
    writer.name("category")
    this.categoryAdapter.toJson(writer, value.category)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ChoiceRaw").append(')') }
}
