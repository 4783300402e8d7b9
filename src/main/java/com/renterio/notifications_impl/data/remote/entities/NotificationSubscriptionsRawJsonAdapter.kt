/*
 * Converts between JSON objects with snake_case keys and NotificationSubscriptionsRaw. fromJson
 * reads the six known keys in any order and skips all others. It stores each value in a local and
 * clears one bit of mask0 for every key it reads. It then calls the constructor directly when all
 * six keys were present. Otherwise it passes the mask to the defaults constructor, found by
 * reflection and cached in constructorRef. toJson writes all six keys back through the same
 * delegate adapters.
 */
package com.renterio.notifications_impl.data.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [NotificationSubscriptionsRaw].
 */
internal class NotificationSubscriptionsRawJsonAdapter(moshi: Moshi) :
  JsonAdapter<NotificationSubscriptionsRaw>() {
  /**
   * The order here fixes the index that selectName returns (description is 0 and valid_frequencies
   * is 5), and the when branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "display_name", "frequency", "notification_type",
      "subscribed", "valid_frequencies")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * Has the same String type as stringAdapter but is used where a JSON null must be kept instead
   * of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "frequency")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "subscribed")

  private val listOfNotificationSubscriptionFrequencyRawAdapter:
      JsonAdapter<List<NotificationSubscriptionFrequencyRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NotificationSubscriptionFrequencyRaw::class.java), emptySet(), "validFrequencies")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; if two threads race,
   * the lookup only runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationSubscriptionsRaw>? = null

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("NotificationSubscriptionsRaw").append(')')
  }

  override fun fromJson(reader: JsonReader): NotificationSubscriptionsRaw {
    var description: String? = null
    var displayName: String? = null
    var frequency: String? = null
    var notificationType: String? = null
    // Starts as false, not null, so the reflective path always gets a non-null value for the
    // primitive boolean parameter when the key is absent.
    var subscribed: Boolean? = false
    var validFrequencies: List<NotificationSubscriptionFrequencyRaw>? = null
    // All bits start set, and each key that is read clears its own bit: description 0x1,
    // display_name 0x2, frequency 0x4, notification_type 0x8, subscribed 0x10, valid_frequencies
    // 0x20.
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
          // An explicit JSON null for a non-null field throws, naming both the property and the
          // JSON key.
          description = stringAdapter.fromJson(reader) ?: throw
              Util.missingProperty("description", "description", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw
              Util.missingProperty("displayName", "display_name", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // A JSON null is accepted here and still counts as present, so bit 0x4 is cleared.
          frequency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          notificationType = stringAdapter.fromJson(reader) ?: throw
              Util.missingProperty("notificationType", "notification_type", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          subscribed = booleanAdapter.fromJson(reader) ?: throw
              Util.missingProperty("subscribed", "subscribed", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          validFrequencies = listOfNotificationSubscriptionFrequencyRawAdapter.fromJson(reader) ?: throw
              Util.missingProperty("validFrequencies", "valid_frequencies", reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, so the two are equal only when every key
    // appeared; if only frequency is missing, mask0 is 0xffffffc4 and the reflective branch runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NotificationSubscriptionsRaw(
        description = description as String,
        displayName = displayName as String,
        frequency = frequency,
        notificationType = notificationType as String,
        subscribed = subscribed!!,
        validFrequencies = validFrequencies as List<NotificationSubscriptionFrequencyRaw>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          NotificationSubscriptionsRaw::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The arguments follow the constructor's declared order, then mask0 to mark the unread
      // arguments, then null for the marker parameter.
      localConstructor.newInstance(
        description,
        displayName,
        frequency,
        notificationType,
        subscribed,
        validFrequencies,
        mask0,
        null
      )
    }
  }

  /**
   * A null value is rejected here; callers that need nulls must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: NotificationSubscriptionsRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, and frequency is passed to the writer even when it is
    // null.
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("frequency")
    nullableStringAdapter.toJson(writer, value_.frequency)
    writer.name("notification_type")
    stringAdapter.toJson(writer, value_.notificationType)
    writer.name("subscribed")
    booleanAdapter.toJson(writer, value_.subscribed)
    writer.name("valid_frequencies")
    listOfNotificationSubscriptionFrequencyRawAdapter.toJson(writer, value_.validFrequencies)
    writer.endObject()
  }
}
