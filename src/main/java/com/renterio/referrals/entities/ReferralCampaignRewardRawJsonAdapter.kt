/*
 * Reads and writes ReferralCampaignRewardRaw as a JSON object with the keys title, expired,
 * subtitle, rewarding and icon, using one shared String adapter for the four text fields and a
 * Boolean adapter for expired. fromJson clears one bit of mask0 per key seen and skips unknown
 * keys; with all five keys it calls the constructor directly, otherwise the reflective
 * default-argument constructor fills in the rest.
 */
package com.renterio.referrals.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("REDUNDANT_VISIBILITY_MODIFIER")
public class ReferralCampaignRewardRawJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralCampaignRewardRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "expired", "subtitle", "rewarding", "icon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * javaObjectType selects the boxed Boolean, so a JSON null can be read into expired and the type
   * matches the constructor's Boolean? parameter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "expired")

  @Volatile
  private var constructorRef: Constructor<ReferralCampaignRewardRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ReferralCampaignRewardRaw)"

  @Suppress("UndeclaredThrowableException")
  override fun fromJson(reader: JsonReader): ReferralCampaignRewardRaw {
    // Bit 0 marks title, bit 1 expired, bit 2 subtitle, bit 3 rewarding and bit 4 icon; a key
    // clears its bit even when its value is null.
    var mask0 = -1
    var title: String? = null
    var expired: Boolean? = null
    var subtitle: String? = null
    var rewarding: String? = null
    var icon: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->  {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 ->  {
          expired = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 ->  {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 ->  {
          rewarding = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 ->  {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 ->  {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has bits 0 to 4 cleared, so this path runs only when all five keys appeared.
    if (mask0 == 0xffffffe0.toInt()) {
      return ReferralCampaignRewardRaw(
          title = title,
          expired = expired,
          subtitle = subtitle,
          rewarding = rewarding,
          icon = icon
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReferralCampaignRewardRaw> = this.constructorRef ?:
          ReferralCampaignRewardRaw::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // For JSON holding only title and expired, mask0 ends as 0xfffffffc; bits 2 to 4 remain set,
      // so subtitle, rewarding and icon take their null defaults.
      return localConstructor.newInstance(title, expired, subtitle, rewarding, icon, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReferralCampaignRewardRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("expired")
    nullableBooleanAdapter.toJson(writer, value_.expired)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("rewarding")
    nullableStringAdapter.toJson(writer, value_.rewarding)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
