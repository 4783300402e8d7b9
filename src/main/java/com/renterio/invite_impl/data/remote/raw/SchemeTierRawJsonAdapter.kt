/*
 * Maps JSON objects with "name", "bonus" and "multiple" keys to SchemeTierRaw and back with Moshi,
 * passing each value to an adapter for its type. fromJson clears one bit of i for each key it
 * reads. When all three keys were seen it calls the primary constructor. Otherwise it calls a
 * reflectively found constructor that uses the mask to apply declared defaults for the absent
 * fields, and it skips unknown keys.
 */
package com.renterio.invite_impl.data.remote.raw

import com.renterio.app.features.home.entities.BonusRaw
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SchemeTierRawJsonAdapter(moshi: Moshi) : JsonAdapter<SchemeTierRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "bonus", "multiple")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val bonusRawAdapter: JsonAdapter<BonusRaw> = moshi.adapter<BonusRaw>(BonusRaw::class.java,
      emptySet(), "bonus")

  /**
   * Uses the boxed Integer class so the adapter matches the nullable Int? field and the Integer
   * parameter of the mask constructor.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "multiple")

  @Volatile
  private var constructorRef: Constructor<SchemeTierRaw>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SchemeTierRaw").append(')')
   }

  override fun fromJson(reader: JsonReader): SchemeTierRaw {
    var i: Int = -1
    var name: String? = null
    var bonus: BonusRaw? = null
    var multiple: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          i = i and 0xfffffffe.toInt()
        }
        1 -> {
          bonus = bonusRawAdapter.fromJson(reader)
          i = i and 0xfffffffd.toInt()
        }
        2 -> {
          multiple = integerAdapter.fromJson(reader)
          i = i and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"Gold","multiple":2} gives i = 0xfffffffa, so bit 1 stays set and bonus
    // takes its default.
    return if (i == 0xfffffff8.toInt()) SchemeTierRaw(name = name, bonus = bonus, multiple =
        multiple) else (constructorRef ?: SchemeTierRaw::class.java.getDeclaredConstructor(String::class.java,
        BonusRaw::class.java, Integer::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
    }).newInstance(name, bonus, multiple, i, null)
  }

  /**
   * Every key is written even when its field is null, so the null values are passed to the
   * per-type adapters.
   */
  override fun toJson(writer: JsonWriter, value_: SchemeTierRaw?) {
    if (value_ == null) {
      throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("bonus")
    bonusRawAdapter.toJson(writer, value_.bonus)
    writer.name("multiple")
    integerAdapter.toJson(writer, value_.multiple)
    writer.endObject()
  }
}
