/*
 * Reads and writes RunSaverRuleRaw as a JSON object with the keys id and amount, passing the
 * string and the FixedAmountRaw value to Moshi adapters. Keys may come in any order, unknown keys
 * are skipped, and the low two bits of a mask record which keys were seen. With both keys present,
 * the primary constructor runs. Otherwise a reflectively found constructor applies the defaults;
 * it is cached in a volatile field for later calls.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RunSaverRuleRawJsonAdapter(moshi: Moshi) : JsonAdapter<RunSaverRuleRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "amount")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val amountAdapter: JsonAdapter<FixedAmountRaw?> =
      moshi.adapter(FixedAmountRaw::class.java, emptySet(), "amount")

  /**
   * Concurrent first calls may each look the constructor up; whichever store lands last is kept.
   */
  @Volatile
  private var constructorCache: Constructor<RunSaverRuleRaw>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RunSaverRuleRaw").append(')') }

  override fun fromJson(reader: JsonReader): RunSaverRuleRaw {
    var id: String? = null
    var amount: FixedAmountRaw? = null
    // The value -1 has every bit set. Bit 0 is cleared on reading id and bit 1 on reading amount,
    // so a body with both keys ends at ~3 (-4).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          amount = amountAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Both properties were read: call the primary constructor, otherwise let the defaults apply
    return if (mask0 == 0x03.inv()) {
      RunSaverRuleRaw(
        id = id,
        amount = amount)
    } else {
      @Suppress("LocalVariableName")
      val localConstructorCache = this.constructorCache
      val localConstructor: Constructor<RunSaverRuleRaw> = localConstructorCache ?:
          RunSaverRuleRaw::class.java.getDeclaredConstructor(String::class.java, 
          FixedAmountRaw::class.java, 
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorCache = it }
      localConstructor.newInstance(
          id, 
          amount,
          mask0, 
          null)

    }
  }

  override fun toJson(writer: JsonWriter, value_: RunSaverRuleRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written every time, even when a property is null.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
