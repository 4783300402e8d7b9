/*
 * Reads and writes ReferralCampaignRaw as a JSON object with the keys reward, campaign_expiration,
 * invites and campaign_title, handing each value to a nested Moshi adapter. fromJson matches names
 * against a prebuilt option list, skips unknown keys, and records in a bit mask which keys it saw.
 * When every key was seen it calls the constructor directly; otherwise it calls Kotlin's
 * default-argument constructor through reflection, cached in constructorRef, so absent keys take
 * the class defaults. toJson writes all four keys in a fixed order.
 */
package com.renterio.referrals.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("REDUNDANT_VISIBILITY_MODIFIER")
public class ReferralCampaignRawJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralCampaignRaw>() {
  /**
   * selectName returns the index of a name in this list, so the when branches in fromJson and
   * their mask bits depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward", "campaign_expiration", "invites", "campaign_title")

  private val nullableReferralCampaignRewardRawAdapter:
      JsonAdapter<ReferralCampaignRewardRaw?> = moshi.adapter(ReferralCampaignRewardRaw::class.java, emptySet(), "reward")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "campaign_expiration")

  private val nullableListOfReferralCampaignInviteRawAdapter: JsonAdapter<List<ReferralCampaignInviteRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReferralCampaignInviteRaw::class.java), emptySet(), "invites")

  @Volatile
  private var constructorRef: Constructor<ReferralCampaignRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ReferralCampaignRaw)"

  @Suppress("UndeclaredThrowableException")
  override fun fromJson(reader: JsonReader): ReferralCampaignRaw {
    // All bits start set; each key read clears its own bit, bit 0 for reward through bit 3 for
    // campaign_title, even when the JSON value is null.
    var mask0 = -1

    var reward: ReferralCampaignRewardRaw? = null
    var campaign_expiration: String? = null
    var invites: List<ReferralCampaignInviteRaw>? = null
    var campaign_title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reward = nullableReferralCampaignRewardRawAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          campaign_expiration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          invites = nullableListOfReferralCampaignInviteRawAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          campaign_title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 3 are all cleared, that is when every key was present.
    if (mask0 == 0xfffffff0.toInt()) {
      return ReferralCampaignRaw(
          reward = reward,
          campaign_expiration = campaign_expiration,
          invites = invites,
          campaign_title = campaign_title
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReferralCampaignRaw> = this.constructorRef ?:
          ReferralCampaignRaw::class.java.getDeclaredConstructor(ReferralCampaignRewardRaw::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Set bits in mask0 tell the constructor which parameters take their defaults; for example,
      // with only reward and invites present mask0 is 0xfffffffa, so campaign_expiration and
      // campaign_title default to null. The trailing null fills the marker parameter.
      return localConstructor.newInstance(reward,
          campaign_expiration,
          invites,
          campaign_title,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReferralCampaignRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward")
    nullableReferralCampaignRewardRawAdapter.toJson(writer, value_.reward)
    writer.name("campaign_expiration")
    nullableStringAdapter.toJson(writer, value_.campaign_expiration)
    writer.name("invites")
    nullableListOfReferralCampaignInviteRawAdapter.toJson(writer, value_.invites)
    writer.name("campaign_title")
    nullableStringAdapter.toJson(writer, value_.campaign_title)
    writer.endObject()
  }
}
