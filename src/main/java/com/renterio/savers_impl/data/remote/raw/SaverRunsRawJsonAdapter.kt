/*
 * Reads and writes SaverRunsRaw JSON through Moshi. fromJson stores each known key in a local and
 * clears that key's bit in mask0. When the object ends, the mask decides whether to call the
 * constructor directly or through a reflective defaults constructor, so absent keys take the
 * class's default values. That reflective constructor is looked up once and cached in
 * constructorRef. toJson writes all five keys in a fixed order.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class SaverRunsRawJsonAdapter(moshi: Moshi) : JsonAdapter<SaverRunsRaw>() {
  /**
   * A name's index here is both its when branch and its mask bit: index n clears bit n of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "saver_type",
      "deposited", "details")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val amountAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java,
      emptySet(), "amount")

  private val saverTypeAdapter: JsonAdapter<SaverTypeRaw> = moshi.adapter(SaverTypeRaw::class.java,
      emptySet(), "saver_type")

  /**
   * javaObjectType gives the boxed Boolean, so the adapter can carry null to match the nullable
   * property.
   */
  private val depositedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "deposited")

  private val detailsAdapter: JsonAdapter<DetailsRaw> = moshi.adapter(DetailsRaw::class.java,
      emptySet(), "details")

  /**
   * Volatile makes a constructor stored by one thread visible to others. Two threads may both look
   * it up, and either stored result works.
   */
  @Volatile
  private var constructorRef: Constructor<SaverRunsRaw>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SaverRunsRaw").append(')') }

  public override fun fromJson(reader: JsonReader): SaverRunsRaw {
    var id: String? = null
    var amount: AmountRaw? = null
    var saverType: SaverTypeRaw? = null
    var deposited: Boolean? = null
    var details: DetailsRaw? = null
    // Starting at -1 sets every bit. Each key read clears its own bit, so any low bit still set
    // marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // present and bypasses the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          amount = amountAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          saverType = saverTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          deposited = depositedAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          details = detailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all clear, so every key was present. For example, with only
    // id and amount present, mask0 = -1 and ~1 and ~2 = 0xfffffffc, which does not match, so the
    // reflective path runs.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SaverRunsRaw(
          id = id,
          amount = amount,
          saver_type = saverType,
          deposited = deposited,
          details = details
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SaverRunsRaw> = this.constructorRef ?:
          SaverRunsRaw::class.java.getDeclaredConstructor(String::class.java, AmountRaw::class.java,
          SaverTypeRaw::class.java, Boolean::class.javaObjectType, DetailsRaw::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the five field values, then mask0, which tells the defaults constructor
      // which parameters to replace with their defaults, then null for the marker parameter.
      localConstructor.newInstance(
          id,
          amount,
          saverType,
          deposited,
          details,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SaverRunsRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are passed to their adapters and written under their keys, so the output always
    // has all five names.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("saver_type")
    saverTypeAdapter.toJson(writer, value_.saver_type)
    writer.name("deposited")
    depositedAdapter.toJson(writer, value_.deposited)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
