/*
 * Converts ExternalTransactionRaw to and from a JSON object with six keys, passing each value to a
 * Moshi adapter for its type. fromJson walks the object once and records each key it sees by
 * clearing one bit in mask0. At the end it either calls the primary constructor directly or goes
 * through the Kotlin default-arguments constructor, so that absent keys take their declared
 * defaults. toJson writes all six keys in a fixed order.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ExternalTransactionRawJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalTransactionRaw>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 is amount, and so on up to 5
   * for merchant. The when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "amount", "date", "id", "description", "category", "merchant")

  private val amountRawAdapter: JsonAdapter<AmountRaw?> = moshi.adapter(AmountRaw::class.java,
      emptySet(), "amount")

  /**
   * This one String adapter serves date, id, description and merchant.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val categoryRawAdapter: JsonAdapter<CategoryRaw?> =
      moshi.adapter(CategoryRaw::class.java, emptySet(), "category")

  @Volatile
  private var constructorRef: Constructor<ExternalTransactionRaw>? = null

  override fun fromJson(reader: JsonReader): ExternalTransactionRaw {
    var amount: AmountRaw? = null
    var date: String? = null
    var id: String? = null
    var description: String? = null
    var category: CategoryRaw? = null
    var merchant: String? = null
    // All bits start set. Reading a key clears its bit, from bit 0 for amount to bit 5 for
    // merchant, even when the value is JSON null. If a key appears twice, the last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          amount = amountRawAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          date = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          category = categoryRawAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          merchant = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }

    reader.endObject()
    // -64 is -1 with its low six bits cleared, which means every key was present, so no parameter
    // needs its default.
    if (mask0 == -64) {
      return ExternalTransactionRaw(
          amount = amount,
          date = date,
          id = id,
          description = description,
          category = category,
          merchant = merchant
      )
    } else {
      // A set bit marks a parameter that takes its default. For example, if only amount and id are
      // present, the mask is -1 & ~1 & ~4 = -6, so date, description, category and merchant get
      // their null defaults. The trailing null fills the constructor-marker slot.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?: ExternalTransactionRaw::class.java.getDeclaredConstructor(AmountRaw::class.java,
          String::class.java, String::class.java, String::class.java, CategoryRaw::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructorRef.newInstance(
          amount,
          date,
          id,
          description,
          category,
          merchant,
          mask0,
          null
      )
    }
  }

  /**
   * Each name is written before its value. Null property values are handed to the delegate
   * adapters rather than skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: ExternalTransactionRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("amount")
    amountRawAdapter.toJson(writer, value_.amount)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("category")
    categoryRawAdapter.toJson(writer, value_.category)
    writer.name("merchant")
    stringAdapter.toJson(writer, value_.merchant)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ExternalTransactionRaw").append(')') }
}
