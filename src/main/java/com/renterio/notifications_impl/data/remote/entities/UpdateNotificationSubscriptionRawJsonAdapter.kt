/*
 * Converts between JSON objects with the keys frequency and subscribed and
 * UpdateNotificationSubscriptionRaw, skipping any other keys. fromJson records in mask0 which of
 * the two keys it read. It calls the constructor directly only when both were present; otherwise
 * it passes the mask to the defaults constructor, which is cached in constructorRef after the
 * first reflective lookup. toJson always writes both keys.
 */
package com.renterio.notifications_impl.data.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [UpdateNotificationSubscriptionRaw].
 */
internal class UpdateNotificationSubscriptionRawJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdateNotificationSubscriptionRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("frequency", "subscribed")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "frequency")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "subscribed")

  @Volatile
  private var constructorRef: Constructor<UpdateNotificationSubscriptionRaw>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("UpdateNotificationSubscriptionRaw").append(')') }

  override fun fromJson(reader: JsonReader): UpdateNotificationSubscriptionRaw {
    var frequency: String? = null
    var subscribed: Boolean? = false
    // Bit 0x1 is cleared when frequency is read and bit 0x2 when subscribed is read.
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
          frequency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // An explicit JSON null for subscribed throws instead of falling back to false.
          subscribed = booleanAdapter.fromJson(reader) ?: throw
              Util.missingProperty("subscribed", "subscribed", reader)
          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with its low two bits cleared; for the body {"subscribed":true}, mask0 ends
    // as 0xfffffffd, so the reflective branch runs and frequency gets the constructor's default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UpdateNotificationSubscriptionRaw(
        frequency = frequency,
        subscribed = subscribed!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          UpdateNotificationSubscriptionRaw::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter, and mask0 tells the constructor which
      // arguments to replace with defaults.
      localConstructor.newInstance(
        frequency,
        subscribed,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateNotificationSubscriptionRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frequency")
    nullableStringAdapter.toJson(writer, value_.frequency)
    writer.name("subscribed")
    booleanAdapter.toJson(writer, value_.subscribed)
    writer.endObject()
  }
}
