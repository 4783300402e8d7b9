/*
 * Converts SchemeTier to and from a JSON object keyed name, bonus and multiple, using adapters
 * taken from the Moshi instance. fromJson clears one mask bit for each key it reads. When all
 * three keys were read it calls the primary constructor; otherwise it calls the reflective
 * defaults constructor, so missing properties get their declared defaults. toJson always writes
 * all three keys.
 */
package com.renterio.invite.domain.model

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SchemeTierJsonAdapter(moshi: Moshi) : JsonAdapter<SchemeTier>() {
  /**
   * The order here fixes the indexes selectName returns: 0 for name, 1 for bonus, 2 for multiple,
   * and -1 for any key not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "bonus", "multiple")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
      "bonus")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "multiple")

  /**
   * Looked up on first use and then reused; two threads on the first call may each look it up, and
   * either result works.
   */
  @Volatile
  private var constructorRef: Constructor<SchemeTier>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SchemeTier").append(')') }

  public override fun fromJson(reader: JsonReader): SchemeTier {
    var name1: String? = null
    var bonus1: Amount? = null
    // Starts at 0, not null, because it goes to a primitive int parameter of the reflective
    // constructor even when the key is absent.
    var multiple1: Int? = 0
    // Each bit still set marks a property not read: bit 0 is name, bit 1 is bonus, bit 2 is
    // multiple.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name1 = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          bonus1 = amountAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bonus", "bonus", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          multiple1 = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("multiple", "multiple", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only name was read, the mask is 0xfffffffe, bits 1 and 2 stay set, and the
    // defaults constructor fills in bonus and multiple.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SchemeTier(
        name = name1 as String,
        bonus = bonus1 as Amount,
        multiple = multiple1 as Int
      )
    }
    // Reflectively invoke the synthetic defaults constructor. This constructor is invoked with
    // the values we've read from reader for non-default properties and default properties
    // being 0 (or false for Booleans).
    val localConstructor: Constructor<SchemeTier> = this.constructorRef ?:
        SchemeTier::class.java.getDeclaredConstructor(String::class.java, Amount::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that only the defaults constructor has.
    return localConstructor.newInstance(
      name1,
      bonus1,
      multiple1,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SchemeTier?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("bonus")
    amountAdapter.toJson(writer, value_.bonus)
    writer.name("multiple")
    intAdapter.toJson(writer, value_.multiple)
    writer.endObject()
  }
}
