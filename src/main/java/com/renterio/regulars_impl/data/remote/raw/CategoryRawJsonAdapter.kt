package com.renterio.regulars_impl.data.remote.raw

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import java.lang.reflect.Constructor

class CategoryRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryRaw>() {
  /**
   * The key order here fixes the selectName results 0, 1 and 2 handled in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emoji", "label", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "emoji")

  /**
   * Volatile, so a constructor cached by one thread is visible to others. A race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CategoryRaw>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CategoryRaw").append(')') }

  override fun fromJson(reader: JsonReader): CategoryRaw {
    var emoji: String? = null
    var label: String? = null
    var name: String? = null
    // Every bit starts set. Reading a key clears its bit, even when the JSON value is null: bit 0
    // is emoji, bit 1 label, bit 2 name.
    var `mask0`: Int = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          emoji = this.nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          label = this.nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: CategoryRaw
    // 0xfffffff8 means all three low bits were cleared, so every key was present and the plain
    // constructor suffices.
    if (`mask0` == 0xfffffff8.toInt()) {
      result = CategoryRaw(
        emoji, label,
        name)
    } else {
      var localConstructor: Constructor<CategoryRaw>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = CategoryRaw::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Bits still set tell the defaults constructor which keys were absent. For example, only
      // emoji read gives 0xfffffffe, so label and name take their declared null defaults.
      result = localConstructor.newInstance(emoji, label, name, `mask0`, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, `value_`: CategoryRaw?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emoji")
    this.nullableStringAdapter.toJson(writer, `value_`.emoji)
    writer.name("label")
    this.nullableStringAdapter.toJson(writer, `value_`.label)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, `value_`.name)
    writer.endObject()
  }
}
