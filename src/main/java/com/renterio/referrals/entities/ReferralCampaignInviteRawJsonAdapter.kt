/*
 * Reads and writes ReferralCampaignInviteRaw as a JSON object with the keys title, counter, order,
 * cta and status, passing each value to nullable String or Int adapters taken from the given
 * Moshi. fromJson records in a bitmask which keys appeared. When all five were seen it calls the
 * primary constructor directly. Otherwise it reflectively calls Kotlin's default-arguments
 * constructor, so absent fields take their declared defaults.
 */
package com.renterio.referrals.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralCampaignInviteRawJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralCampaignInviteRaw>() {
  /**
   * The position of each name here is the case number that selectName returns in fromJson; -1
   * means an unknown key, which is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "counter", "order", "cta", "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

  @Volatile
  private var constructorRef: Constructor<ReferralCampaignInviteRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ReferralCampaignInviteRaw)"

  override fun fromJson(reader: JsonReader): ReferralCampaignInviteRaw {
    var title: String? = null
    var counter: String? = null
    var order: Int? = null
    var cta: String? = null
    var status: Int? = null
    // All bits start set, and each known key clears its own bit (bit 0 for title up to bit 4 for
    // status). A bit still set means that parameter should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { 
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> { 
          counter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> { 
          order = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> { 
          cta = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> { 
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all five keys clears exactly the low five bits, which gives 0xffffffe0; then no
    // defaults are needed. An explicit JSON null still counts as seen.
    if (mask0 == 0xffffffe0.toInt()) {
      return ReferralCampaignInviteRaw(
          title = title,
          counter = counter,
          order = order,
          cta = cta,
          status = status
      )
    }
    // The constructor's parameters are the five fields, the Int mask and the marker type; the call
    // below passes null as the marker.
    val localConstructor: Constructor<ReferralCampaignInviteRaw> = this.constructorRef ?:
        ReferralCampaignInviteRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        title,
        counter,
        order,
        cta,
        status,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ReferralCampaignInviteRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("counter")
    nullableStringAdapter.toJson(writer, value.counter)
    writer.name("order")
    nullableIntAdapter.toJson(writer, value.order)
    writer.name("cta")
    nullableStringAdapter.toJson(writer, value.cta)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
